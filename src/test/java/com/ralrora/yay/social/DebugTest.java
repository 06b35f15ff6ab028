package com.ralrora.yay.social;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;
import com.ralrora.yay.ui.mainpage.activity.ServerRankActivity;

import org.junit.Test;

public class DebugTest extends SocialTestCase {
    @Test
    public void debug() throws Exception {
        signIn("13800000003");
        Bundle extras = new Bundle();
        extras.putString("textkey", "5a0000000000000000000501");
        NormalSkillDetailActivity detail = launch(NormalSkillDetailActivity.class, extras);
        RecyclerView list = detail.findViewById(R.id.rv_normal_skill_detail_list);
        for (int i = 0; i < 50; i++) { idle(); Thread.sleep(50); }
        System.out.println("DBG count " + list.getAdapter().getItemCount() + " children " + list.getChildCount() + " h " + list.getHeight());
        dump(detail.getWindow().getDecorView(), "");
        ServerRankActivity ranks = launch(ServerRankActivity.class, null);
        for (int i = 0; i < 50; i++) { idle(); Thread.sleep(50); }
        dump(ranks.getWindow().getDecorView(), "");
    }

    private void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " " + id + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
