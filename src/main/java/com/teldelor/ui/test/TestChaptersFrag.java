/*
 * Shows the chapters of one TestSubjects in a RecyclerView through ChaptersAdapter. The subject
 * comes in through the constructor and is also stored as a Serializable argument, so an instance
 * re-created through the empty constructor reads it back in onCreateView and takes its Activity
 * from the attach context.
 */
package com.teldelor.ui.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.ui.test.adapter.ChaptersAdapter;
import com.teldelor.ui.test.models.TestSubjects;

/**
 * ValidFragment is suppressed because the app builds this fragment with a non-default constructor;
 * a restored one reads the subject back from its arguments and the activity from onAttach.
 */
@SuppressLint("ValidFragment")
public class TestChaptersFrag extends Fragment {

    View layout;
    RecyclerView recyclerView;
    ChaptersAdapter adapter;
    TestSubjects testSubjects;
    Activity activity;

    public TestChaptersFrag(TestSubjects testSubjects, Activity activity) {
        this.testSubjects = testSubjects;
        this.activity = activity;
        Bundle args = new Bundle();
        args.putSerializable("testSubjects", testSubjects);
        setArguments(args);
    }

    public TestChaptersFrag() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only an instance built with the empty constructor reaches this with activity null; the
        // cast requires the host context to be an Activity.
        if (activity == null) activity = (Activity) context;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_test_chapters,container, false);
        // requireArguments throws IllegalStateException when no arguments were set, so an instance
        // from the empty constructor without arguments fails here.
        if (testSubjects == null) testSubjects = (TestSubjects) requireArguments().getSerializable("testSubjects");
        recyclerView = layout.findViewById(R.id.recycler);

        adapter = new ChaptersAdapter(testSubjects.getTestSubjectChaptersList(), activity);
        recyclerView.setAdapter(adapter);


        return layout;
    }


}
