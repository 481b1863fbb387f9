package com.elnedor.hindi_swarmala;

/**
 * One workbook entry: the word, its picture id, the tracing background id and the voice sound id.
 * The fields are public, so the setters are not the only way to change them.
 */
public class work_item {
    public String word;
    public int img_id;
    public int workbook_back;
    public int alpha_sound;

    public work_item(String word, int img_id,int workbook_back,int alpha_sound) {
        this.word = word;
        this.img_id = img_id;
        this.workbook_back=workbook_back;
        this.alpha_sound=alpha_sound;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getImg_id() {
        return img_id;
    }

    public void setImg_id(int img_id) {
        this.img_id = img_id;
    }

    public int getWorkbook_back() {
        return workbook_back;
    }

    public void setWorkbook_back(int workbook_back) {
        this.workbook_back = workbook_back;
    }

    public int getAlpha_sound() {
        return alpha_sound;
    }

    public void setAlpha_sound(int alpha_sound) {
        this.alpha_sound = alpha_sound;
    }
}
