/*
 * Fragment that lists the entries for one topic. newInstance stores the topic under PROG_TYPE,
 * onCreate reads it and builds the list through Utility.getProgrammingtypeArrayList, and
 * onCreateView binds that list to a ListView. Tapping a row only shows a toast with the row's
 * position.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.R;

import java.util.ArrayList;

import models.ProgDetailsVO;

import utilities.Utility;

public class TopicDetailsFragment extends Fragment implements
		AdapterView.OnItemClickListener {

	private View containerView;

	private String res = "";

	ArrayList<ProgDetailsVO> listprog;
	ListView list;

	public static TopicDetailsFragment newInstance(String programtype) {
		TopicDetailsFragment f = new TopicDetailsFragment();

		// Supply index input as an argument.
		Bundle args = new Bundle();
		args.putString("PROG_TYPE", programtype);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		containerView = view.findViewById(R.id.container);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		String progtext = getArguments().getString("PROG_TYPE");

		res = progtext;
		// The list is built here because onCreate runs before onCreateView, which hands listprog
		// to the adapter.
		listprog = Utility.getProgrammingtypeArrayList(progtext);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(com.dradalia.learngraphicsdesigning.R.layout.prog_topic_fragment, container,
				false);

		list = view.findViewById(com.dradalia.learngraphicsdesigning.R.id.list);
		// simple_list_item_1 shows one TextView per row, which ArrayAdapter fills with each
		// ProgDetailsVO's toString().
		list.setAdapter(new ArrayAdapter<ProgDetailsVO>(getActivity(), android.R.layout.simple_list_item_1, listprog));
		list.setOnItemClickListener(this);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position is zero-based, so tapping the third row shows "Item: 2".
		Toast.makeText(getActivity(), "Item: " + position, Toast.LENGTH_SHORT)
				.show();

	}

}
