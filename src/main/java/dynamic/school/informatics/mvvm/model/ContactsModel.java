/*
 * Declares no fields, so each parsed contacts item carries no data.
 */
package dynamic.school.informatics.mvvm.model;

public class ContactsModel {
}
