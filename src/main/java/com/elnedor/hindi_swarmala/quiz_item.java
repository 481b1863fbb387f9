/*
 * Holds one quiz question: its letter, a picture resource id, four comma-separated indexes into
 * the quiz list for the option buttons, and the 1-based number of the correct button.
 */
package com.elnedor.hindi_swarmala;

public class quiz_item {
    public String values;
    public int img_id;
    /**
     * Parsed by quiz_activity.set_question, which needs exactly four whole numbers.
     */
    public String option;
    public int answer;
    public quiz_item(String values, int img_id, String option,int answer) {
        this.values = values;
        this.img_id = img_id;
        this.option=option;
        this.answer=answer;
    }
    public String getValues() {
        return values;
    }
    public void setValues(String values) {
        this.values = values;
    }
    public int getImg_id() {
        return img_id;
    }
    public void setImg_id(int img_id) {
        this.img_id = img_id;
    }
    public String getOption() {
        return option;
    }
    public void setOption(String option) {
        this.option = option;
    }
    public int getAnswer() {
        return answer;
    }
    public void setAnswer(int answer) {
        this.answer = answer;
    }
}
