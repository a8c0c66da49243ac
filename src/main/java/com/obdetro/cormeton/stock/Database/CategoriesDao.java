/*
 * Declares insert, update, delete-all and read-all operations on the categories table.
 */
package com.obdetro.cormeton.stock.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.cormeton.stock.StockModels.Categories;

import java.util.List;

@Dao
public interface CategoriesDao {
    @Insert
    void insert(Categories task);

    @Update
    void update(Categories task);

    @Query("DELETE FROM categories")
    void deleteCategories();

    /**
     * Has no WHERE or ORDER BY, so it returns every row in the order SQLite yields them.
     */
    @Query("select * from categories")
    List<Categories> getCategories();
}
