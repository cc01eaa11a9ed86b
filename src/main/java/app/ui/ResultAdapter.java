/*
 * Binds saved result records to rows of the list_item_result layout, filling the name, date and
 * result text views with labelled text. A row is inflated only when no convertView is supplied,
 * and is otherwise reused.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrolio.ampacityadvisor.R;

import app.ui2.ResultRecord;

import java.util.ArrayList;
import java.util.List;

public final class ResultAdapter extends ArrayAdapter<ResultRecord> {
    public final Object context;
    /**
     * Held as Object and cast back to a List in getView, where position indexes it directly.
     */
    public final Object records;

    public ResultAdapter(Context context, ArrayList<ResultRecord> records) {
        super(context, R.layout.list_item_result, records);
        this.context = context;
        this.records = records;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the list view attaches the returned row itself.
            convertView = LayoutInflater.from((Context) context).inflate(R.layout.list_item_result, parent, false);
        }
        final ResultRecord record = (ResultRecord) ((List) records).get(position);

        TextView nameTextView = convertView.findViewById(R.id.nameTextView);
        TextView dateTextView = convertView.findViewById(R.id.dateTextView);
        TextView resultTextView = convertView.findViewById(R.id.resultTextView);

        nameTextView.setText("Name: " + record.name);
        dateTextView.setText("Date: " + record.date);
        // The result text starts on its own line below its label.
        resultTextView.setText("Result:\n" + record.result);

        return convertView;
    }
}
