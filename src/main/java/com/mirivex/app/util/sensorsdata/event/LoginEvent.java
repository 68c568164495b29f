/*
 * Builds a Login event whose LoginType property is the enum constant's name.
 */
package com.mirivex.app.util.sensorsdata.event;

public class LoginEvent extends SensorsDataEvent{

    public enum LoginType{
        Phone,Weixin,Weibo,QQ, Facebook, Google
    }

    public LoginEvent(LoginType type) {
        super("Login");
        addProperty("LoginType",type.toString());
    }
}
