/*
 * Reconciles a declared argument type with the type found for an XML value, rejecting conflicts as
 * a parse error.
 */
package app.navigation.support;

import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParserException;

import barcode.creation.ConversionHelpers;
import navigation.ArgType;

public abstract class TypedValueResolver {
    public static ArgType resolveType(TypedValue typedValue, ArgType declaredType, ArgType foundType, String typeName, String foundName) throws XmlPullParserException {
        // Null declared type adopts the found one and equal types pass through; e.g. declared
        // null, found integer returns integer. Any other pairing throws with the raw data
        // appended.
        if (declaredType == null || declaredType == foundType) {
            if (declaredType == null) {
                declaredType = foundType;
            }
            return declaredType;
        }
        throw new XmlPullParserException(ConversionHelpers.buildString("Type is ", typeName, " but found ", foundName, ": ").append(typedValue.data).toString());
    }
}
