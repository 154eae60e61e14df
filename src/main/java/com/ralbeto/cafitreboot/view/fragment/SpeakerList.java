/*
 * One pager page for a single speaker: newInstance stores the SpeakerModel in the fragment
 * arguments, and onCreateView inflates the speaker layout and fills its photo and three texts from
 * that stored model.
 */
package com.ralbeto.cafitreboot.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbeto.cafitreboot.R;
import com.ralbeto.cafitreboot.view.SpeakerModel;

/**
 * One page of the speaker pager: the photo, name, title and bio of the speaker in its arguments.
 */
public class SpeakerList extends Fragment {

    private static final String ARG_SPEAKER = "speaker";

    public static SpeakerList newInstance(SpeakerModel speaker) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_SPEAKER, speaker);
        SpeakerList fragment = new SpeakerList();
        // The framework keeps the arguments when it recreates the fragment through the no-arg
        // constructor, so the speaker survives recreation. The fragment must come from
        // newInstance, or getArguments below is null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speaker, container, false);
        SpeakerModel speaker = (SpeakerModel) getArguments().getSerializable(ARG_SPEAKER);
        ((ImageView) view.findViewById(R.id.img_photo)).setImageResource(speaker.getPhoto());
        ((TextView) view.findViewById(R.id.txt_speaker_name)).setText(speaker.getName());
        ((TextView) view.findViewById(R.id.txt_speaker_title)).setText(speaker.getTitle());
        ((TextView) view.findViewById(R.id.txt_speaker_bio)).setText(speaker.getBio());
        return view;
    }
}
