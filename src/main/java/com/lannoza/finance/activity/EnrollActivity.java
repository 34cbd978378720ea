/*
 * Shows a course's enrollment screen: it reads the course id, folder, image id, title and
 * waiting-list flag from the launching intent and hosts an EnrollFragment built from those values.
 * Image bytes arrive on one EnrollViewModel LiveData; they are drawn into the header image and
 * stored back in the view model. Course info arrives on another LiveData and fills the title,
 * description and tag chips, then blurs the stored image into the app bar background. If the
 * stored image is not ready or fails to decode, the exception is caught and the background is left
 * unchanged. enrollCourse hands the course id and folder back to the caller as an OK result.
 */
package com.lannoza.finance.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lannoza.finance.R;
import com.lannoza.finance.fragment.EnrollFragment;
import com.lannoza.finance.viewmodel.EnrollViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class EnrollActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Supplies injectors to fragments hosted here, such as EnrollFragment, through
     * supportFragmentInjector.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    String folderName;
    String imageID;
    String courseTitle;
    /**
     * Waiting-list flag from the intent, passed unchanged to the fragment; getInt yields 0 when
     * the extra is absent.
     */
    int isJoinWaitingList;
    /**
     * Boxed from bundle.getLong, which yields 0 when the extra is missing, so it is set whenever
     * onCreate gets past reading the extras.
     */
    Long courseID;
    EnrollViewModel viewModel;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.imgView)
    ImageView imgView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvShortDescription)
    TextView tvShortDescription;
    @BindView(R.id.flexBox)
    FlexboxLayout flexBox;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        // Binding must run after setContentView so the annotated views resolve; the toolbar above
        // is looked up by hand instead.
        ButterKnife.bind(this);

        // Assumes the launching intent carries extras; getExtras() returns null otherwise and the
        // next line throws.
        Bundle bundle = getIntent().getExtras();
        courseID = bundle.getLong("COURSE_ID");
        folderName = bundle.getString("FOLDER_NAME");
        imageID = bundle.getString("IMAGE_ID");
        courseTitle = bundle.getString("COURSE_TITLE");
        isJoinWaitingList = bundle.getInt("IS_JOIN_WAITING_LIST");

        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A fresh random tag per onCreate; the fragment is added only when there is no saved
        // state, so nothing here looks it up by this tag.
        String fragTag = UUID.randomUUID().toString();
        EnrollFragment fragment = EnrollFragment.newInstance(folderName, courseID, imageID, isJoinWaitingList);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EnrollViewModel.class);
        // Removes any observer this activity already registered, so each LiveData has at most one
        // observer from this owner.
        viewModel.getGetImageLiveData().removeObservers(this);
        viewModel.getGetImageLiveData().observe(this, bytes -> {
            Glide.with(this).load(bytes).into(imgView);
            // Stored so the course-info observer can decode and blur the same bytes later.
            viewModel.setImage(bytes);
        });
        viewModel.getLiveDataCourseInfo().removeObservers(this);
        viewModel.getLiveDataCourseInfo().observe(this, courseInfo -> {
            tvTitle.setText(courseInfo.getName());
            tvShortDescription.setText(courseInfo.getShort_desc());
            setTags(courseInfo.getTags());
            progressBar.setVisibility(View.GONE);
            try {
                // The image is shrunk to 20% and then blurred with radius 25; for example, a
                // 500x300 image becomes 100x60 before blurring.
                Bitmap bitmap = blurRenderScript(BitmapFactory.decodeByteArray(viewModel.getImage(), 0, viewModel.getImage().length), 25, 0.2f);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                appbarLayout.setBackground(bitmapDrawable);
            } catch (Exception ex) {
            }
        });
        // A recreated activity gets its preview fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragTag).commitAllowingStateLoss();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen with a slide-back animation; the call still falls through
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Rebuilds the tag chips from scratch, so repeated course-info updates do not stack duplicate
     * chips; a null list would throw on size(). Margins and padding are raw pixel values, not dp.
     */
    private void setTags(List<String> tags) {
        flexBox.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {

            TextView textView = new TextView(this);
            textView.setBackground(getDrawable(R.drawable.indicatorvalue_gradient));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(Color.parseColor("#ffffff"));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 8, 8, 8);
            textView.setPadding(4, 1, 4, 1);
            textView.setLayoutParams(params);
            // The spaces widen the chip around the text on top of the small padding set above.
            textView.setText("   " + tags.get(i) + "   ");

            flexBox.addView(textView);
        }
    }

    /**
     * Returns the course id and folder to whatever started this activity for a result, under the
     * same keys as the launch extras, then closes the screen.
     */
    public void enrollCourse() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putLong("COURSE_ID", courseID);
        bundle.putString("FOLDER_NAME", folderName);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Downscales by scale, then runs the RenderScript intrinsic blur with the given radius;
     * ScriptIntrinsicBlur accepts radii above 0 up to 25, so 25 is the maximum. The output bitmap
     * starts as a same-size copy of the scaled one and is overwritten with the blurred pixels. All
     * RenderScript objects are destroyed before returning.
     */
    private Bitmap blurRenderScript(Bitmap smallBitmap, int radius, float scale) {
        final Bitmap bitmap = Bitmap.createScaledBitmap(smallBitmap,
                Math.round(smallBitmap.getWidth() * scale),
                Math.round(smallBitmap.getHeight() * scale),
                false);
        Bitmap outBitmap = Bitmap.createBitmap(bitmap);
        RenderScript rs = RenderScript.create(getApplication());
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        final Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
        final Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);
        intrinsicBlur.setRadius(radius);
        intrinsicBlur.setInput(tmpIn);
        intrinsicBlur.forEach(tmpOut);
        tmpOut.copyTo(outBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        rs.destroy();
        return outBitmap;
    }
}
