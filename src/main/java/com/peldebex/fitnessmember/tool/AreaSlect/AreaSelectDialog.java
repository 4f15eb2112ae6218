/*
 * Empty shell; neither the class nor its Builder has members.
 */
package com.peldebex.fitnessmember.tool.AreaSlect;

/**
 * 地区选择弹窗；地址现由 CityPicker 选择，只保留 Builder 类型
 */
public class AreaSelectDialog {

    public static class Builder {
    }
}
