/*
 * Interface holding the integer request codes 1 to 4, so each request kind has a distinct code.
 */
package com.mirivex.share.definition;

public interface RequestCode {
    int LOGIN_TO_MAIN = 1;
    int REGISTER = 2;
    int MODIFY_ADDRESS = 3;
    int MYACCOUNT_CAMERA = 4;

}
