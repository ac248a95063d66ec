/*
 * A problem and its answer, set by the constructor or by direct field assignment.
 */
package com.zalvarex.yixingetc.bean;

public class HelpInfo {
    public HelpInfo(String problem, String answer) {
        this.problem = problem;
        this.answer = answer;
    }

    public HelpInfo() {
    }

    public String problem;
    public String answer;
}
