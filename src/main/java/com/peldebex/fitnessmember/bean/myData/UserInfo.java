/*
 * Generic wrapper that holds one user object of type T in the field user.
 */
package com.peldebex.fitnessmember.bean.myData;

public class UserInfo<T> {
    T user;

    public T getUser() {
        return user;
    }

    public void setUser(T user) {
        this.user = user;
    }
}
