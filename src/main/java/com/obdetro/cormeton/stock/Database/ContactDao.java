/*
 * Declares the read and write operations on the Contact table. Reads select by id, by a local _id
 * together with a type, or by a set of type values. An is_synced text flag splits the rows: '1'
 * rows can be deleted in bulk, and '0' rows are the ones toSyncContacts returns.
 */
package com.obdetro.cormeton.stock.Database;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.cormeton.stock.models.Contact;

import java.util.List;

@Dao
public interface ContactDao {
    @Insert
    void insert(@NonNull final Contact contact);

    @Update
    void update(Contact contact);

    /**
     * Deletes only rows whose is_synced is the text '1'. Rows marked '0' or NULL are kept.
     */
    @Query("DELETE FROM Contact where is_synced = '1'")
    void deleteSyncedContacts();

    @Query("DELETE FROM Contact")
    void deleteContacts();

    @Query("select * from Contact where id = :id")
    Contact getContact(int id);

    /**
     * Same query as the int overload, but the id is bound as a string. SQLite column affinity then
     * decides whether it matches a numeric id.
     */
    @Query("select * from Contact where id = :id")
    Contact getContact(String id);


    @Query("select * from Contact")
    List<Contact> getContacts();


    @Query("select * from Contact where is_synced = '0'")
    List<Contact> toSyncContacts();


    /**
     * Despite the method name, it returns four types: Supplier, Customer, Staff and Contractor.
     * Type matching is exact and case-sensitive.
     */
    @Query("select * from Contact where type = 'Supplier' OR type = 'Customer' OR type = 'Staff' OR type = 'Contractor'")
    List<Contact> getStaffAndContractor();

    /**
     * Matches on the _id column, not on id, and both arguments must match. It returns null when
     * there is no such contact.
     */
    @Query("select * from Contact where _id = :localId AND type = :type")
    Contact getContactByIdAndType(String localId, String type);


}
