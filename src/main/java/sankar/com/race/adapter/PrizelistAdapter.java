/*
 * Lists places as cards, one row from placeslist_item per PlacelistModel. Only rows whose prize
 * value is the string "1" get a click listener. That listener opens PrizeActivity and passes the
 * place name under the extra "key"; other rows are left with no listener.
 */
package sankar.com.race.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import sankar.com.race.R;
import sankar.com.race.activity.PrizeActivity;
import sankar.com.race.model.PlacelistModel;

public class PrizelistAdapter  extends RecyclerView.Adapter<PrizelistAdapter.ViewHolder> {
    private List<PlacelistModel> placeList;
    private Context context;

    public PrizelistAdapter(List<PlacelistModel> placeList, Context context) {
        this.placeList = placeList;
        this.context = context;
    }


    @Override
    public PrizelistAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.placeslist_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PrizelistAdapter.ViewHolder viewHolder, int i) {
        final PlacelistModel placeModel = placeList.get(i);

        viewHolder.place.setText(placeModel.getPlace());

        // equals is called on the result of getPrize(), so a null prize throws here; "1" makes the
        // card tappable, and any other value, such as "0", leaves it inert.
        if (placeModel.getPrize().equals("1")){
            viewHolder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,PrizeActivity.class);
                    intent.putExtra("key",placeModel.getPlace());
                    // The stored context may not be an Activity, and starting an activity from a
                    // non-Activity context requires this flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
        else{
            // Clearing is needed because a recycled card may still hold the listener from an
            // earlier "1" row.
            viewHolder.card.setOnClickListener(null);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView card;
        TextView place;

        ViewHolder(View view) {
            super(view);
            place = view.findViewById(R.id.place);
            card = view.findViewById(R.id.card);
        }
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

}
