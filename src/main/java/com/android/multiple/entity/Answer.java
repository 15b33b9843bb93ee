/*
 * Plain holder for one answer: its type, chosen ids, text and question id.
 */
package com.android.multiple.entity;

import java.util.List;

public class Answer {
    public int type;
    public List<String> answerIds;
    public String answerContent;
    public String questionId;

}
