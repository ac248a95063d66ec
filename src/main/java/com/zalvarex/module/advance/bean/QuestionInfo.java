package com.zalvarex.module.advance.bean;

/**
 * A common question and its answer (question config of the debit service).
 */
public class QuestionInfo {
    public int id;
    public String question;
    public String answer;
}
