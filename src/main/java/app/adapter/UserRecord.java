/*
 * Holds one user row's id, name, due date and total as strings; the contact and time arguments are
 * not kept.
 */
package app.adapter;

public class UserRecord {
    public String userId;
    public String name, dueDate, totalAmount;

    public UserRecord(String id, String name, String dueDate, String contact, String totalAmount, String time) {
        this.userId = id;
        this.name = name;
        this.dueDate = dueDate;
        this.totalAmount = totalAmount;
    }
}
