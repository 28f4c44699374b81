/*
 * Renders each UserRecord as a list row with name, formatted total and due date. Every getView
 * call reuses or inflates the row's view holder, opens the database, builds a currency formatter
 * from the country code in kodebahasa, closes the helper, and then binds the record at that
 * position. The fields hold only the last call's values.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.home.catatanhutangpiutang.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class UserAdapter extends ArrayAdapter<UserRecord> {
    public Activity activity;
    public ArrayList<UserRecord> items;
    public LayoutInflater inflater;

    public Locale locale;
    public NumberFormat currencyFormat;
    public Double amount;
    public SQLiteDatabase database;
    public AppDatabaseHelper dbHelper;
    public Cursor cursor;

    public View rowView;

    /**
     * Caches the three TextViews of one inflated row, stored in the row's tag.
     */
    public static class UserViewHolder {
        public TextView nameView;
        public TextView amountView;
        public TextView dueDateView;
    }

    public UserAdapter(Activity activity, ArrayList<UserRecord> items) {
        super(activity, 0, items);
        this.activity = activity;
        this.items = items;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        rowView = convertView;
        UserViewHolder viewHolder;
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.layout_user, null, false);
            viewHolder = new UserViewHolder();
            viewHolder.nameView = rowView.findViewById(R.id.txt_nama);
            viewHolder.amountView = rowView.findViewById(R.id.txt_jumlahhutang);
            viewHolder.dueDateView = rowView.findViewById(R.id.txt_jatuhtempo);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (UserViewHolder) rowView.getTag();
        }

        dbHelper = new AppDatabaseHelper(activity);

        database = dbHelper.getReadableDatabase();
        // The writable handle is what lets the empty-table branch below insert the default code.
        database = dbHelper.getWritableDatabase();
        dbHelper.initialize();

        // The country code comes from kodebahasa, and the last row wins. An empty table is seeded
        // from LocaleHelper.defaultCountryCode.
        cursor = database.rawQuery("SELECT * FROM kodebahasa", null);
        if (cursor.getCount() > 0){
            while(cursor.moveToNext()) {
                locale = new Locale("",cursor.getString(cursor.getColumnIndex("kode")));
                currencyFormat = NumberFormat.getCurrencyInstance(locale);
            }
        }else{
            database.execSQL("INSERT INTO kodebahasa (kode) VALUES (?)", new Object[]{LocaleHelper.defaultCountryCode});
            locale = new Locale("",LocaleHelper.defaultCountryCode);
            currencyFormat = NumberFormat.getCurrencyInstance(locale);
        }
        cursor.close();
        dbHelper.close();

        try {
            // An unparsable or missing total shows as zero. Unlike the hutang rows, no marker
            // label appears.
            amount = Double.parseDouble(items.get(position).totalAmount);
        } catch (Exception e) {
            amount = 0.0;
        }
        try{
            // If formatting fails, the plain double text is shown instead, so "1500" would appear
            // as "1500.0".
            viewHolder.amountView.setText(currencyFormat.format(amount));
        }catch (Exception e){
            Log.e("Error Format",e.getMessage());
            viewHolder.amountView.setText(String.valueOf(amount));
        }
        // Name and due date are shown as stored.
        viewHolder.nameView.setText(items.get(position).name);
        viewHolder.dueDateView.setText(items.get(position).dueDate);

        return rowView;
    }
}
