/*
 * Enumerates user privileges with the integer codes 0 to 9 and resolves a code or a constant name
 * to its constant. USER_PRIVILEGE_NONE holds code 0, and input that matches no constant throws
 * ParameterCheckFailException rather than mapping to NONE.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum UserPrivilege {
    USER_PRIVILEGE_NONE(0),
    USER_PRIVILEGE_MODIFY_BG(1),//修改背景权限
    USER_PRIVILEGE_POST(2),//发表按钮权限
    USER_PRIVILEGE_BIRTHDAY(3),//生日设置
    USER_PRIVILEGE_NICKNAME(4),//昵称设置
    USER_PRIVILEGE_WEIGHT_VOTE(5),//加权权票
    USER_PRIVILEGE_ONE_VOTE(6),
    USER_PRIVILEGE_MODIFY_FLOWER_NAME(7),//可以修改花朵名字
    USER_PRIVILEGE_REPORT(8),
    USER_PRIVILEGE_HIGH_IDENTIFY(9),
    ;
    public final int value;
    private UserPrivilege(int _value)
    {
        this.value = _value;
    }

    /**
     * Each call walks the constants in declaration order, so fromValue(9) checks all ten entries
     * before returning USER_PRIVILEGE_HIGH_IDENTIFY.
     */
    static public UserPrivilege fromValue(int _value)
    {
        for (UserPrivilege value: UserPrivilege.values())
        {
            if (value.value == _value) return value;
        }
        
         throw new ParameterCheckFailException("incorrect value " + _value + " for enum UserPrivilege");
    }

    static public UserPrivilege fromName(String _name)
    {
        for (UserPrivilege value: UserPrivilege.values())
        {
            if (value.name().equals(_name)) return value;
        }
        
        throw new ParameterCheckFailException("incorrect name " + _name + " for enum UserPrivilege");
    }
}
