/*
 * Supplies the pages of a swipeable speaker pager: the constructor fills an in-memory list of
 * speaker records, and the pager asks `getCount` how many pages exist and `getItem` for the
 * fragment of each page. Each page is a `SpeakerList` fragment built from the record at the same
 * index, so list order is page order. Nothing is loaded from outside; the records come from string
 * literals and drawable resource ids.
 */
package com.ralbeto.cafitreboot.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralbeto.cafitreboot.R;
import com.ralbeto.cafitreboot.view.SpeakerModel;
import com.ralbeto.cafitreboot.view.fragment.SpeakerList;

import java.util.ArrayList;
import java.util.List;

public class SpeakerPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    /**
     * Index in this list equals page position, from 0 to size minus 1; it is package-visible and
     * mutable, so any change should happen before the pager reads the count.
     */
    List<SpeakerModel> model=new ArrayList<SpeakerModel>();

    /**
     * Adds ten records in fixed order, each with a name, a title line, a short bio and a drawable
     * id for the photo, so the pager shows ten pages.
     */
    public SpeakerPagerAdapter(FragmentManager fm) {
        super(fm);
        model.add(new SpeakerModel("Aaron Blake", "HR Manager at Al Manara International", "Has worked in MNCs, Semi Govt Entities,publicly listed entities and family offices across several sectors including Hospitality, Recruitment Consultancy and executive search ",R.drawable.abdul));
        model.add(new SpeakerModel("Brian Carter", "MD & CEO at SupportSages Consultancy Services", "Founder of SuportSages Consultancy services which is a remote infrastructure management company. With 15 years of expertise in IT infrastructure management, he specializes in cloud migration, Consultancy and Management",R.drawable.abhilash));
        model.add(new SpeakerModel("Colin Dorsey", "Cofounder - Delyver.com , Business Head - Express Delivery and Marketplace - BigBasket.com", "Colin cofounded Delyver.com, India's first hyperlocal on-demand marketplace in 2010, much before the words 'hyperlocal' and 'marketplace' became common parlance in Indian startup community.",R.drawable.afsal));
        model.add(new SpeakerModel("Derek Ellis", "CEO | Ayruz Data Marketing Pvt Ltd", "Derek Ellis is an Entreperneur, Speaker and Author. He is the Founder of MobME Wireless and Ayruz Web Holdings.",R.drawable.kenney));
        model.add(new SpeakerModel("Evan Foster (Ev)", "Director Strategy, Sweans Technologies", "Tech Entrepreneur Current Focus areas : Digital Marketing for Education, Retail, Hospitality and Fashion sectors. Core Strengths: Internet Strategy formulation, Deal Making, Lean idea to market strategies.",R.drawable.maddy));
        model.add(new SpeakerModel("Frank Gordon", "Founder & CEO , RackBank Datacenters Ltd", "Frank Gordon is the Managing Director and founder of RackBank Datacenters Pvt Ltd – Central India’s first premium green data center, targeting a 1 million square feet expansion.",R.drawable.narendra));
        model.add(new SpeakerModel("George Hill", "Founder, WebNamaste Consulting Pvt Ltd.", "A native of Calicut (Kerala), dubbed as the ‘God’s own Country’, GH is the Founder/Director of WebNamaste, an award-winning Digital Marketing Agency in Calicut (Kerala).",R.drawable.radhakrishnan));
        model.add(new SpeakerModel("Henry Irving", "Professor","CEO of Kerala Startup Mission/ Director IIITMK IITMK/ Kerala Startup Mission Govt. Kerala Indian Institute of Science",R.drawable.saji));
        model.add(new SpeakerModel("Ian Jones", "Senior Architect at Innominds", "He has over 15 Years of Experience developing software for Embeded Systems, Servers, High performance computing @ visualization and Mobile devices",R.drawable.shree));
        model.add(new SpeakerModel("Jack Kerr", "Founder & CEO at SurveySparrow", "SurveySparrow Cochin University of Science and Technology",R.drawable.speaker));
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only for a position whose fragment it has not created yet; a
        // position outside 0 to 9 would make `List.get` throw `IndexOutOfBoundsException`.
        return  SpeakerList.newInstance(model.get(position));
    }


    @Override
    public int getCount() {
        // The count comes from the list itself, so adding or removing a record in the constructor
        // changes the page count without further edits.
        return model.size();
    }

}
