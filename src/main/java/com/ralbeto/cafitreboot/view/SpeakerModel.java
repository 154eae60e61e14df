/*
 * Immutable value holding one speaker's name, title, bio and photo; being Serializable lets
 * SpeakerList store a whole instance in its fragment argument Bundle and read it back when the
 * page is built.
 */
package com.ralbeto.cafitreboot.view;

import java.io.Serializable;

/**
 * One speaker of the pager: name, title, bio and the drawable resource of the photo.
 */
public class SpeakerModel implements Serializable {
    private final String name;
    private final String title;
    private final String bio;
    /**
     * Drawable resource id, which SpeakerList passes straight to ImageView.setImageResource.
     */
    private final int photo;

    public SpeakerModel(String name, String title, String bio, int photo) {
        this.name = name;
        this.title = title;
        this.bio = bio;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getBio() {
        return bio;
    }

    public int getPhoto() {
        return photo;
    }
}
