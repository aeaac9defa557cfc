/*
 * Base64-encodes text, then swaps +, / and = for ^, _ and * so the result can be placed in a URL
 * query.
 */
package cn.com.belmetia.commons.userinfo;

import java.util.Base64;

public class Base64Utils {
    
    public static String safeEncode(String content){
        // getBytes uses the JVM's default charset, so output for non-ASCII text depends on that
        // setting.
        String temp = Base64.getEncoder().encodeToString(content.getBytes());
        return temp.replaceAll("\\+", "^")
                .replaceAll("/", "_")
                .replaceAll("=", "*");
    }
}
