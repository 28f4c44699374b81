/*
 * Holds one hutang row as strings for display; the constructor takes a name argument but does not
 * store it.
 */
package app.adapter;

public class DebtRecord {
    public String debtId;
    public String amount, date, description, type;

    public DebtRecord(String id, String name, String amount, String date, String description,String type) {
        this.debtId = id;
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.type = type;
    }
}
