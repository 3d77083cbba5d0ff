package com.telvelia.models;

/**
 * Values stored under PreferenecesKey.LOGIN_MODE.
 */
public interface LoginModeData {

    /** Normal - not logged in mode */
    public static final int NONE = 0;

    /** Facebook mode, user logged in there */
    public static final int FACEBOOK = 1;

}
