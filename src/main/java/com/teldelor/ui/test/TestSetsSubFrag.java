package com.teldelor.ui.test;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.ui.test.adapter.SetsSubAdapter;
import com.teldelor.ui.test.models.TestSets;

/**
 * One tab page listing the sub-entries of a single set. ValidFragment is suppressed because the
 * set is passed through the constructor; it is also kept in the arguments for a restored page.
 */
@SuppressLint("ValidFragment")
public class TestSetsSubFrag extends Fragment {

    View layout;
    RecyclerView recyclerView;
    SetsSubAdapter adapter;
    TestSets testSets;

    public TestSetsSubFrag() {}

    public TestSetsSubFrag(TestSets testSets) {
        this.testSets = testSets;
        Bundle args = new Bundle();
        args.putSerializable("testSets", testSets);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_test_sets_sub, container, false);
        if (testSets == null) testSets = (TestSets) requireArguments().getSerializable("testSets");
        recyclerView = layout.findViewById(R.id.recycler);

        // The list comes from the TestSets given at construction or kept in the arguments.
        adapter = new SetsSubAdapter(testSets.getSetsSubList());
        recyclerView.setAdapter(adapter);

        return layout;
    }
}
