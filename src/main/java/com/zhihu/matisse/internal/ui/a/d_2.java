package com.zhihu.matisse.internal.ui.a;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zhihu.matisse.internal.entity.Item;

import com.zhihu.matisse.internal.ui.PreviewItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that creates one PreviewItemFragment fragment per media item. The h listener is told which page
 * becomes the primary one.
 */
public class d_2 extends FragmentPagerAdapter {

    private ArrayList<Item> g = new ArrayList<>();

    // 이미지 컨트롤 리스너
    private a_2 h;

    // 생성자 설정
    public d_2(FragmentManager fm, a_2 listener) {
        super(fm);
        this.h = listener;
    }

    /**
     * Adds items only to the end of the list. The adapter is not notified here, so the caller has
     * to refresh it.
     */
    public void addAll(List<Item> items) {
        g.addAll(items);
    }

    // 갤러리 내 사진 개수
    @Override
    public int getCount() {
        return g.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created for each call. The position must lie within 0 to getCount()-1,
        // or get throws.
        return PreviewItemFragment.newInstance(g.get(position));
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The listener is optional. It may be called repeatedly for the same position, since
        // setPrimaryItem runs on each layout pass.
        if (h != null) {
            h.onPrimaryItemSet(position);
        }
    }

    public Item getMediaItem(int position) {
        return g.get(position);
    }

    // 컨트롤 리스너 인터페이스
    public interface a_2 {
        void onPrimaryItemSet(int position);
    }
}
