package com.ralrora.yay.social;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.ui.mainpage.activity.PersonMainActivity;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageFragment;

import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * What the social and settings tests read off a screen, and a picture file standing for one on
 * the phone or on the server.
 */
public abstract class SocialTestCase extends AppTestCase {

    protected static final String XIAOLU = "5a0000000000000000000101";
    protected static final String AJIE = "5a0000000000000000000102";

    /**
     * The member's page as the follows list and the chat open it (the extra "id"), once loaded.
     */
    protected PersonMainPageFragment personPage(String memberId) {
        Bundle extras = new Bundle();
        extras.putString("id", memberId);
        PersonMainActivity activity = launch(PersonMainActivity.class, extras);
        PersonMainPageFragment page = fragment(activity, PersonMainPageFragment.class);
        waitFor(() -> !text(page, R.id.tv_person_main_page_name).isEmpty());
        return page;
    }

    protected static String text(Fragment fragment, int id) {
        return text(fragment.getView(), id);
    }

    protected static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
    }

    protected static boolean shown(Fragment fragment, int id) {
        return fragment.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static File picture() throws IOException {
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
