package com.elnedor.hindi_swarmala;

/**
 * Data holder for one entry: a string, two resource ids and a sound resource id. The fields are
 * public, so the setters are not the only way to change them.
 */
public class work_item {
    public String ar;
    public int arr_id;
    public int arr_workbook_back;
    public int alpha_sound;

    public work_item(String ar, int arr_id,int arr_workbook_back,int alpha_sound) {
        this.ar = ar;
        this.arr_id = arr_id;
        this.arr_workbook_back=arr_workbook_back;
        this.alpha_sound=alpha_sound;
    }

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public int getArr_id() {
        return arr_id;
    }

    public void setArr_id(int arr_id) {
        this.arr_id = arr_id;
    }

    public int getArr_workbook_back() {
        return arr_workbook_back;
    }

    public void setArr_workbook_back(int arr_workbook_back) {
        this.arr_workbook_back = arr_workbook_back;
    }

    public int getAlpha_sound() {
        return alpha_sound;
    }

    public void setAlpha_sound(int alpha_sound) {
        this.alpha_sound = alpha_sound;
    }
}
