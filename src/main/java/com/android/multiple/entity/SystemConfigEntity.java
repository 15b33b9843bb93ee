/*
 * Public-field holder for one config entry: number, name, remark, value, type code and name, and
 * sor.
 */
package com.android.multiple.entity;

public class SystemConfigEntity {

    public String configNumber;
    public String configName;
    public String configRemark;
    public String configValue;
    public int configType;
    public String configTypeName;
    public int sor;
}
