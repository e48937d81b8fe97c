package app.navigation.support;

import java.net.MalformedURLException;
import java.net.URL;

import common.LangUtils;
import http.Validation;
import http.WebConnection;
import http.WebRequest;

public abstract class UrlParser {
    public static WebConnection parseUrl(String str) {
        WebConnection connection = new WebConnection();
        WebRequest request = new WebRequest();
        connection.request = request;
        // An empty URL is rejected before any parsing.
        Validation.notEmpty(str, "url");
        String externalForm = str;
        try {
            // Any failure while encoding leaves externalForm as the raw input string.
            externalForm = WebConnection.encodeUrl(new URL(str)).toExternalForm();
        } catch (Exception unused) {
            // fall back to the string as given
        }
        try {
            // Only this second parse can fail the call, with an IllegalArgumentException naming
            // the original string.
            request.url = WebConnection.normalizeUrl(new URL(externalForm));
            return connection;
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(LangUtils.concat("The supplied URL, '", str, "', is malformed. Make sure it is an absolute URL, and starts with 'http://' or 'https://'. See https://jsoup.org/cookbook/extracting-data/working-with-urls"), e);
        }
    }
}
