/*
 * Public-field holder for one label's id, text, icon URL, text colour and type number.
 */
package com.android.multiple.entity;

public class LabelEntity {
    public String labelId;
    public String labelContent;
    public String iconUrl;
    public String labelContentColour;
    public Boolean selected = false; //选择状态,默认未选中
    public String labelTypeNum;
}
