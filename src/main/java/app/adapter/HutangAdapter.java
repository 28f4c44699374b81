/*
 * Renders each DebtRecord as a list row with status, formatted amount, date and description. Each
 * getView call takes the row's view holder, recycled or new, then opens the database, reads the
 * country code from kodebahasa to build a currency formatter, and closes the helper before binding
 * the row. A record's type picks the status: "0" gives the hutang label in red, any other value
 * the bayar label in green. Fields such as amount, cursor and rowView hold only one call's values
 * and keep those of the last bound row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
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

public class HutangAdapter extends ArrayAdapter<DebtRecord> {
    public Activity activity;
    public ArrayList<DebtRecord> items;
    public LayoutInflater inflater;
    public NumberFormat currencyFormat;
    public Locale locale;
    public Double amount;

    public SQLiteDatabase database;
    public AppDatabaseHelper dbHelper;
    public Cursor cursor;

    public View rowView;

    /**
     * Caches the four TextViews found once per inflated row, so recycled rows skip findViewById.
     */
    public static class HutangViewHolder {
        public TextView amountView;
        public TextView dateView;
        public TextView descriptionView;
        public TextView statusView;

    }

    public HutangAdapter(Activity activity, ArrayList<DebtRecord> items) {
        super(activity, 0, items);
        this.activity = activity;
        this.items = items;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        rowView = convertView;
        HutangViewHolder viewHolder;
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.layout_hutang, null, false);
            viewHolder = new HutangViewHolder();

            viewHolder.statusView = rowView.findViewById(R.id.txt_status);
            viewHolder.amountView = rowView.findViewById(R.id.txt_harga);
            viewHolder.dateView = rowView.findViewById(R.id.txt_tgl);
            viewHolder.descriptionView = rowView.findViewById(R.id.txt_deskripsi);

            // The tag carries the holder, and the else branch reads it back when the list hands in
            // a recycled convertView.
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (HutangViewHolder) rowView.getTag();
        }

        dbHelper = new AppDatabaseHelper(activity);

        database = dbHelper.getReadableDatabase();
        // This replaces the readable handle with a writable one, which the empty-table branch
        // below needs for its INSERT.
        database = dbHelper.getWritableDatabase();
        dbHelper.initialize();

        // The currency follows the country code stored in kodebahasa. With several rows, the last
        // one read wins. An empty table is seeded from LocaleHelper.defaultCountryCode, so later binds
        // read the same code.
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
        // The formatter built above stays in its field after the helper closes, so the binding
        // below needs no open database.
        dbHelper.close();

        try {
            // A string with a comma, such as "12,500", makes parseDouble throw and sends the row
            // to the catch branch, while "12.500" parses to 12.5.
            amount = Double.parseDouble(items.get(position).amount);
            if (items.get(position).type.equals("0")){
                //hutang
                viewHolder.statusView.setText(R.string.hutang);
                viewHolder.statusView.setTextColor(Color.RED);
            }else{
                //bayar
                viewHolder.statusView.setText(R.string.bayar);
                viewHolder.statusView.setTextColor(Color.GREEN);

            }
        } catch (Exception e) {
            // An unparsable amount shows as a formatted zero, and the status label becomes
            // adakoma, still red for type "0" and green otherwise.
            amount = 0.0;

            if (items.get(position).type.equals("0")){
                //hutang
                viewHolder.statusView.setText(R.string.adakoma);
                viewHolder.statusView.setTextColor(Color.RED);
            }else{
                //bayar
                viewHolder.statusView.setText(R.string.adakoma);
                viewHolder.statusView.setTextColor(Color.GREEN);
            }
        }
        try{
            // If formatting throws, the raw double text is shown instead, for example "0.0".
            viewHolder.amountView.setText(currencyFormat.format(amount));
        }catch (Exception e){
            Log.e("Error Format",e.getMessage());
            viewHolder.amountView.setText(String.valueOf(amount));
        }
        // Date and description are shown exactly as stored.
        viewHolder.dateView.setText(items.get(position).date);
        viewHolder.descriptionView.setText(items.get(position).description);

        return rowView;
    }
}
