package app.navigation.support;

import java.net.MalformedURLException;
import java.net.URL;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import org.jsoup.helper.Validate;

import common.LangUtils;

public abstract class UrlParser {
    public static HttpConnection parseUrl(String str) {
        HttpConnection connection = new HttpConnection();
        Connection.Request request = connection.request();
        // An empty URL is rejected before any parsing.
        Validate.notEmpty(str, "url");
        String externalForm = str;
        try {
            // Any failure here leaves externalForm as the raw input string; jsoup encodes the URL
            // when the request runs.
            externalForm = new URL(str).toExternalForm();
        } catch (Exception unused) {
            // fall back to the string as given
        }
        try {
            // Only this second parse can fail the call, with an IllegalArgumentException naming
            // the original string.
            request.url(new URL(externalForm));
            return connection;
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(LangUtils.concat("The supplied URL, '", str, "', is malformed. Make sure it is an absolute URL, and starts with 'http://' or 'https://'. See https://jsoup.org/cookbook/extracting-data/working-with-urls"), e);
        }
    }
}
