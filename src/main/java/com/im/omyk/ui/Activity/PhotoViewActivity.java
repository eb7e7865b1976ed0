/*
 * Full-screen image viewer that pages through one or more image URLs, with one PhotoViewFragment
 * per URL and a "current/total" counter. A non-empty url extra shows just that image; otherwise
 * the photoList and position extras supply the list and the starting page. Views are bound by
 * ButterKnife, and the back arrow closes the screen.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.BaseActivity;
import com.im.omyk.ui.Fragment.PhotoViewFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvNum)
    TextView tvNum;

    private List<String> list = new ArrayList<>();
    private int position = 0;
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ButterKnife.bind(this);
        setStatusBarTransparent();
        // url takes precedence: when it is set, photoList and position are ignored and the single
        // URL starts at index 0.
        if (TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            // An unchecked cast; if the extra is missing, list becomes null and the null check
            // below skips all pager setup.
            list = (List<String>) getIntent().getSerializableExtra("photoList");
            position = getIntent().getIntExtra("position", 0);
        } else {
            list.add(getIntent().getStringExtra("url"));
            position = 0;
        }

        try {
            if (list != null) {
                // The counter is 1-based: position 2 in a list of 5 shows "3/5".
                tvNum.setText((position + 1) + "/" + list.size());
                for (int i = 0; i < list.size(); i++) {
                    // All fragments are created up front and held in mFragments, which CusAdapter
                    // serves by index.
                    mFragments.add(PhotoViewFragment.newInstance(list.get(i)));
                }
                viewpager.setAdapter(new CusAdapter(getSupportFragmentManager()));
                viewpager.setCurrentItem(position);
                viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        tvNum.setText((position + 1) + "/" + list.size());
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }

                });
            }
        } catch (Exception e) {
            // Any exception during setup closes the screen and shows a cannot-preview toast.
            e.printStackTrace();
            finish();
            Toaster.show("该图片无法预览");
        }
    }

    /**
     * Hands out the prebuilt fragments by index, with a count equal to mFragments.size().
     */
    class CusAdapter extends FragmentPagerAdapter {

        public CusAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            return mFragments.get(arg0);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * tvNum is routed here too but falls to default, so tapping the counter does nothing.
     */
    @OnClick({R.id.ivBack, R.id.tvNum})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }
}
