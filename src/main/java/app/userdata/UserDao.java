/*
 * Declares the insert, update, delete, lookup and list operations for UserData rows.
 */
package app.userdata;

import java.util.List;

public interface UserDao {

    void insert(UserData... dataList);

    void update(UserData... dataList);

    void deleteByUid(int uid);

    UserData findByUid(int uid);

    List<UserData> getAll();
}
