package com.elnedor.hindi_swarmala;

/**
 * One alphabet entry: the letter, its word, the picture id and the voice sound id.
 */
public class alpha_item {
    public String values;
    public String values_name;
    public int img_id;
    public int alpha_sound;
    public alpha_item(String values, String values_name, int img_id, int alpha_sound) {
        this.values = values;
        this.values_name = values_name;
        this.img_id = img_id;
        this.alpha_sound = alpha_sound;
    }
    public String getValues() {
        return values;
    }
    public String getValues_name() {
        return values_name;
    }
    public int getImg_id() {
        return img_id;
    }
    public int getAlpha_sound() {
        return alpha_sound;
    }
}
