/*
 * Holds one app-wide int constant, 6879, named as a Google login request code.
 */
package mivemex.aprender.lsm.Common;

public class Common {
    public static final int GOOGLE_LOGIN_CODE = 6879;
}
