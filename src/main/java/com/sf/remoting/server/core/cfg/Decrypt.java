/*
 * Turns an encrypted configuration value into plain text. It splits the Base64-decoded text into a
 * key and cipher text, then decrypts the cipher text with DESEncrypt using that key.
 */
package com.sf.remoting.server.core.cfg;

import com.sf.remoting.server.core.util.encrypt.DESEncrypt;
import com.sun.xml.messaging.saaj.util.Base64;

class Decrypt {

    public static String decrypt(String value) {
        String[] keyAndValue = decode(value);
        DESEncrypt encrypt = new DESEncrypt(keyAndValue[0]);
        return encrypt.decrypt(keyAndValue[1]);
    }

    // 格式: Base64("<密钥长度>-<密钥>-<密文>")
    private static String[] decode(String str) {
        str = Base64.base64Decode(str);
        int i = str.indexOf("-");
        int keyLength = Integer.parseInt(str.substring(0, i));
        String key = str.substring(i + 1, i + keyLength + 1);
        // Starts just past the dash that follows the key, so the key itself may contain dashes.
        String value = str.substring(i + 1 + keyLength + 1);
        return new String[]{key, value};
    }

}
