/*
 * Shows a list of prize entries in a RecyclerView, each row built from the prize_item layout and
 * filled with one PrizeModel's prize, name and time. onCreateViewHolder inflates a row, and its
 * ViewHolder looks up the child views once. onBindViewHolder then writes the model at that
 * position into those views each time the row is shown or reused. The list given to the
 * constructor is held by reference and read directly for both the row count and the binding.
 */
package sankar.com.race.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

import sankar.com.race.R;
import sankar.com.race.model.PrizeModel;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.ViewHolder> {
    private List<PrizeModel> prizeList;
    private Context context;
    private FirebaseFirestore firestoreDB;

    public PrizeAdapter(List<PrizeModel> prizeList, Context context, FirebaseFirestore firestoreDB) {
        this.prizeList = prizeList;
        this.context = context;
        this.firestoreDB = firestoreDB;
    }


    @Override
    public PrizeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.prize_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PrizeAdapter.ViewHolder viewHolder, int i) {
        // Position i indexes straight into prizeList, so the list must not shrink without
        // notifying the adapter, or get() throws.
        final PrizeModel prizeModel = prizeList.get(i);

        viewHolder.prize.setText(prizeModel.getPrize());
        viewHolder.name.setText(prizeModel.getName());
        viewHolder.time.setText(prizeModel.getTime());

        // The column header is shown only above the first row
        if (i == 0){
            viewHolder.title_layout.setVisibility(View.VISIBLE);
        }else {
            // Holders are recycled, so a row that once sat at position 0 would keep its header
            // visible unless it is hidden again here.
            viewHolder.title_layout.setVisibility(View.GONE);
        }

        viewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prizeModel.getId();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView card;
        TextView prize, name, time;
        ImageView edit, delete;
        LinearLayout title_layout;

        /**
         * The views are looked up once per holder, so binding never repeats findViewById.
         */
        ViewHolder(View view) {
            super(view);
            prize = view.findViewById(R.id.prizes);
            name = view.findViewById(R.id.names);
            time = view.findViewById(R.id.times);
            title_layout = view.findViewById(R.id.title_layout);
            card = view.findViewById(R.id.card);
        }
    }

    @Override
    public int getItemCount() {
        return prizeList.size();
    }

    /**
     * Drops the first character, so "#12" gives "12"; an empty string makes substring(1) throw
     * StringIndexOutOfBoundsException.
     */
    public String removeFirstChar(String s) {
        return s.substring(1);
    }
}
