/*
 * Data access for mail messages and their attached local files, kept in the `Message` and `files`
 * tables of a Room SQLite database. The constructor builds reusable insert and update adapters and
 * shared statements. The blocking methods each bind their arguments, run inside a transaction on
 * `__db`, and return the row count or a mapped object. The Flowable, Single and Maybe methods bind
 * their arguments at call time but run the query only when subscribed. They release their
 * statement from `finalize`, because a Flowable may run the query again every time an observed
 * table changes. The overrides near the end wrap `MessageDao`'s own method bodies in one
 * transaction, so the DAO calls those bodies make commit or roll back together.
 */
package to.go.db.dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import to.go.Disposition;
import to.go.db.converters.MessageConverters;
import to.go.ixvatra.poko.Address;
import to.go.ixvatra.poko.CidAndFiles;
import to.go.ixvatra.poko.DeltaMessage;
import to.go.ixvatra.poko.FileInfo;
import to.go.ixvatra.poko.Files;
import to.go.ixvatra.poko.Headers;
import to.go.ixvatra.poko.IdBody;
import to.go.ixvatra.poko.LocalFile;
import to.go.ixvatra.poko.Message;
import to.go.ixvatra.poko.MessageAdditionalInfo;
import to.go.ixvatra.poko.UploadStatus;

/**
 * The unchecked and deprecation warnings are suppressed for the raw Room utility calls used
 * throughout the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl extends MessageDao {
  // The one database that every adapter, shared statement and query below runs against. Each
  // method opens and closes its own transaction on it. A call made while another transaction is
  // already open on the same thread runs inside that outer transaction.
  private final RoomDatabase __db;

  // Insert adapter with `INSERT OR FAIL`, used by `insertMessage`. A row that breaks a uniqueness
  // constraint makes the insert throw instead of overwriting the stored message.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Insert adapter with `INSERT OR REPLACE`, used by `insertAllMessages`. A conflicting row is
  // removed and the new one written in its place. Its binding must stay column-for-column
  // identical to `__insertionAdapterOfMessage`.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage_1;

  // `INSERT OR FAIL` adapter for the `files` table, used by `insertFile`. It maps a `LocalFile`
  // onto ten columns keyed by `localUri`.
  private final EntityInsertionAdapter<LocalFile> __insertionAdapterOfLocalFile;

  // Update adapter that writes a `DeltaMessage` over the `Message` row with the same `id`. Columns
  // it does not list keep their stored values: cid, body, additionalInfo, flowId and queued.
  private final EntityDeletionOrUpdateAdapter<DeltaMessage> __updateAdapterOfDeltaMessageAsMessage;

  // The `SharedSQLiteStatement` fields from here down each hold one fixed SQL string. Every
  // `acquire` must be matched by a `release` in a `finally`, so the cached compiled statement goes
  // back to the field for the next caller. Deletes all message rows with a given
  // `messageHeaderId`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByHeaderId;

  // Used by `deleteMessage(String)`. The same id is bound to both placeholders, so the delete only
  // hits a row whose `messageHeaderId` is not its own id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  // Used by `updateFilesForCid`. It writes a serialized file list into the `files` column of
  // `files` rows with the given cid.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFilesForCid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFilesByCid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBodyIfMessageIsPresent;

  // Used by `updateIdsAndDateForMessageWithCid`. It locates the row by cid, because that method
  // changes the row's id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdsAndDateForMessageWithCid;

  // Unlike `__preparedStmtOfDeleteMessage`, this removes every row with the id, with no
  // `messageHeaderId` condition.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicateMessage;

  // Writes the `scheduledState` column. That column is not the `state` column the insert adapters
  // fill.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageCid;

  // Sets `scheduledState` and the folder and forces `isDraft` to 1, for the row matched by id.
  private final SharedSQLiteStatement __preparedStmtOfRevertScheduledMessageToDraft;

  // Rewrites a row's id, folder, thread, header id, state, flowId, cid and body in one statement.
  // The row is found by its old id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCancelledScheduleMessage;

  // Like `__preparedStmtOfRevertScheduledMessageToDraft`, but matches by cid and leaves
  // `scheduledState` alone.
  private final SharedSQLiteStatement __preparedStmtOfRevertMessageToDraft;

  // Backs the overload `deleteMessage(String, long)`. The row must match both id and cid.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageWithCid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesInFolder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByThreadId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileMetadata;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFileMetadata;

  // Used by `purge`. It removes every message whose `sourceFolderId` is -1.
  private final SharedSQLiteStatement __preparedStmtOfPurge;

  // Stores the database and the query factories for every adapter and shared statement. Nothing is
  // compiled or run until a method first acquires a statement, so building the DAO does no
  // database work.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions 1 to 25 used in `bind` below. Adding, removing
        // or reordering a column here means renumbering every `bind` call after it.
        return "INSERT OR FAIL INTO `Message` (`cid`,`id`,`sourceFolderId`,`threadId`,`subject`,`snippet`,`to`,`from`,`bcc`,`cc`,`body`,`replyTo`,`files`,`unread`,`star`,`isDraft`,`tracked`,`messageHeaderId`,`replyMessageHeaderId`,`messageHeaderIdHash`,`date`,`state`,`additionalInfo`,`flowId`,`queued`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 25 placeholders from one `Message`. Nullable strings and Longs become NULL.
      // Lists and additional info pass through `MessageConverters` string encoders. Booleans
      // become 1 or 0. The nested `Headers` object is spread over four columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // cid is a nullable Long, so a message that has no cid yet is written with a NULL cid
        // rather than 0.
        if (value.getCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // The Java getter is `getFolderId`, but the value lands in the `sourceFolderId` column.
        // The read paths map it back through that column name.
        stmt.bindLong(3, value.getFolderId());
        stmt.bindLong(4, value.getThreadId());
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSnippet());
        }
        // Each address list is turned into one string column by `addressListToString`. When the
        // converter returns null the column is stored as NULL, and the read side passes that NULL
        // back to `stringToAddressList`.
        final String _tmp = MessageConverters.addressListToString(value.getTo());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = MessageConverters.addressListToString(value.getFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = MessageConverters.addressListToString(value.getBcc());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = MessageConverters.addressListToString(value.getCc());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getBody() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBody());
        }
        final String _tmp_4 = MessageConverters.addressListToString(value.getReplyTo());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        // The attachment list is encoded by `fileInfoListToString`. This is the same encoding
        // `updateFilesForCid` uses, so either path can write this column.
        final String _tmp_5 = MessageConverters.fileInfoListToString(value.getFiles());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        // Booleans are stored as 1 or 0. Every read path turns them back with `!= 0`, so any
        // non-zero value reads as true.
        final int _tmp_6 = value.isUnread() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7 = value.isStarred() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8 = value.isDraft() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9 = value.isTracked() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        // `Headers` has no column of its own. Its message id, reply header id, header id hash and
        // date are written to columns 18 to 21.
        final Headers _tmpHeaders = value.getHeaders();
        if (_tmpHeaders != null) {
          if (_tmpHeaders.getMessageID() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpHeaders.getMessageID());
          }
          if (_tmpHeaders.getReplyMessageHeaderId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpHeaders.getReplyMessageHeaderId());
          }
          if (_tmpHeaders.getMessageHeaderIdHash() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpHeaders.getMessageHeaderIdHash());
          }
          if (_tmpHeaders.getDate() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpHeaders.getDate());
          }
        } else {
          // A null `Headers` stores NULL in all four header columns. On read a non-null `Headers`
          // is always built, with four null fields, so a message saved without headers comes back
          // with an empty `Headers` object.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // `state` is a primitive int and is always bound. It is never NULL in rows written here.
        stmt.bindLong(22, value.getState());
        // The additional-info object is stored as one string produced by `additionalInfoToString`.
        final String _tmp_10 = MessageConverters.additionalInfoToString(value.getAdditionalInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        if (value.getFlowId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFlowId());
        }
        // `queued` is the last column. It uses the same 1 or 0 encoding as the other flags.
        final int _tmp_11 = value.getQueued() ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
      }
    };
    this.__insertionAdapterOfMessage_1 = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Same columns and order as the `INSERT OR FAIL` adapter. Only the conflict clause
        // differs: a conflicting row is replaced, so re-inserting a message with the same key
        // overwrites it.
        return "INSERT OR REPLACE INTO `Message` (`cid`,`id`,`sourceFolderId`,`threadId`,`subject`,`snippet`,`to`,`from`,`bcc`,`cc`,`body`,`replyTo`,`files`,`unread`,`star`,`isDraft`,`tracked`,`messageHeaderId`,`replyMessageHeaderId`,`messageHeaderIdHash`,`date`,`state`,`additionalInfo`,`flowId`,`queued`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This binding repeats the first adapter's index for index. Both must change together when a
      // column is added or moved.
      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getFolderId());
        stmt.bindLong(4, value.getThreadId());
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSnippet());
        }
        final String _tmp = MessageConverters.addressListToString(value.getTo());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = MessageConverters.addressListToString(value.getFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = MessageConverters.addressListToString(value.getBcc());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = MessageConverters.addressListToString(value.getCc());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getBody() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBody());
        }
        final String _tmp_4 = MessageConverters.addressListToString(value.getReplyTo());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = MessageConverters.fileInfoListToString(value.getFiles());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final int _tmp_6 = value.isUnread() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7 = value.isStarred() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8 = value.isDraft() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9 = value.isTracked() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        final Headers _tmpHeaders = value.getHeaders();
        if (_tmpHeaders != null) {
          if (_tmpHeaders.getMessageID() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpHeaders.getMessageID());
          }
          if (_tmpHeaders.getReplyMessageHeaderId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpHeaders.getReplyMessageHeaderId());
          }
          if (_tmpHeaders.getMessageHeaderIdHash() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpHeaders.getMessageHeaderIdHash());
          }
          if (_tmpHeaders.getDate() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpHeaders.getDate());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        stmt.bindLong(22, value.getState());
        final String _tmp_10 = MessageConverters.additionalInfoToString(value.getAdditionalInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        if (value.getFlowId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFlowId());
        }
        final int _tmp_11 = value.getQueued() ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
      }
    };
    this.__insertionAdapterOfLocalFile = new EntityInsertionAdapter<LocalFile>(__db) {
      @Override
      public String createQuery() {
        // The `localUri` column holds the value `LocalFile.getId()` returns. That column is the
        // key the file delete and update statements match on.
        return "INSERT OR FAIL INTO `files` (`localUri`,`uri`,`cid`,`fileName`,`size`,`contentType`,`disposition`,`uploadStatus`,`fileId`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one `LocalFile`. The Android `Uri` and the `Disposition` are turned into strings,
      // and the `UploadStatus` into a nullable Integer, through `MessageConverters`.
      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFile value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp = MessageConverters.uriToString(value.getUri());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // cid is a primitive long here. A file row always carries a numeric cid, never NULL, and
        // that cid links it to its message.
        stmt.bindLong(3, value.getCid());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getSize());
        if (value.getContentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentType());
        }
        final String _tmp_1 = MessageConverters.dispositionToString(value.getDisposition());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // `uploadStatusToInt` may return null, which stores NULL. `getFilesForMessageWithStatus`
        // encodes its filter with the same converter, so stored and queried values agree.
        final Integer _tmp_2 = MessageConverters.uploadStatusToInt(value.getUploadStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.getFileId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileId());
        }
        // The Java property `remoteUrl` lands in the column named `url`.
        if (value.getRemoteUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemoteUrl());
        }
      }
    };
    this.__updateAdapterOfDeltaMessageAsMessage = new EntityDeletionOrUpdateAdapter<DeltaMessage>(__db) {
      @Override
      public String createQuery() {
        // Twenty SET columns plus the WHERE placeholder make 21 parameters. `id` is both set and
        // matched with the same value, so the row keeps its id. `UPDATE OR ABORT` aborts the
        // statement on a constraint violation.
        return "UPDATE OR ABORT `Message` SET `id` = ?,`sourceFolderId` = ?,`threadId` = ?,`subject` = ?,`snippet` = ?,`to` = ?,`from` = ?,`bcc` = ?,`cc` = ?,`replyTo` = ?,`files` = ?,`unread` = ?,`star` = ?,`isDraft` = ?,`tracked` = ?,`messageHeaderId` = ?,`replyMessageHeaderId` = ?,`messageHeaderIdHash` = ?,`date` = ?,`state` = ? WHERE `id` = ?";
      }

      // Fills positions 1 to 20 in SET order, then position 21 for the WHERE clause. Unlike the
      // insert adapters, there is no cid or body position.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeltaMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getFolderId());
        stmt.bindLong(3, value.getThreadId());
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSnippet());
        }
        final String _tmp = MessageConverters.addressListToString(value.getTo());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = MessageConverters.addressListToString(value.getFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = MessageConverters.addressListToString(value.getBcc());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = MessageConverters.addressListToString(value.getCc());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4 = MessageConverters.addressListToString(value.getReplyTo());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5 = MessageConverters.fileInfoListToString(value.getFiles());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final int _tmp_6 = value.isUnread() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7 = value.isStarred() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final int _tmp_8 = value.isDraft() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        final int _tmp_9 = value.isTracked() ? 1 : 0;
        stmt.bindLong(15, _tmp_9);
        // The headers are spread over positions 16 to 19 here, two lower than in the insert
        // adapters, because cid and body are absent.
        final Headers _tmpHeaders = value.getHeaders();
        if (_tmpHeaders != null) {
          if (_tmpHeaders.getMessageID() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpHeaders.getMessageID());
          }
          if (_tmpHeaders.getReplyMessageHeaderId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpHeaders.getReplyMessageHeaderId());
          }
          if (_tmpHeaders.getMessageHeaderIdHash() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpHeaders.getMessageHeaderIdHash());
          }
          if (_tmpHeaders.getDate() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpHeaders.getDate());
          }
        } else {
          // A null `Headers` in a delta clears all four header columns of the stored row,
          // including its date.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        stmt.bindLong(20, value.getState());
        // The WHERE parameter is the delta's own id. A delta with a null id binds `id = NULL`,
        // which matches no row, so `handle` returns 0.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteMessageByHeaderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all rows sharing a header id. Several rows can share one, since
        // `getDeDupedMessagesForThread` groups rows by it.
        final String _query = "DELETE\n" + "        FROM\n" + "            message\n" + "        WHERE\n" + "            messageHeaderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `<>` against NULL is not true in SQL, so a row whose `messageHeaderId` is NULL is never
        // removed by this statement.
        final String _query = "DELETE FROM\n" + "        message\n" + "    WHERE\n" + "        id = ?\n" + "    AND\n" + "        messageHeaderId <> ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFilesForCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches `files` rows by cid and overwrites their `files` column with the encoded list
        // bound by `updateFilesForCid`.
        final String _query = "\n" + "        UPDATE\n" + "            files\n" + "        SET\n" + "            files = ?\n" + "        WHERE\n" + "            cid = ?\n" + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFilesByCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every file row of one cid. The count of removed rows is returned by
        // `deleteFilesByCid`.
        final String _query = "DELETE\n" + "    FROM\n" + "        files\n" + "    WHERE\n" + "        cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBodyIfMessageIsPresent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the body only where a row with the id already exists. With no such row nothing is
        // inserted and the count is 0.
        final String _query = "UPDATE\n" + "        message\n" + "    SET\n" + "        body = ?\n" + "    WHERE\n" + "        id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdsAndDateForMessageWithCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because this statement changes `id`, it matches on cid instead. It also resets `flowId`
        // to an empty string, not NULL. After that, `isFlowIdSame` can only match an empty flowId
        // for this row.
        final String _query = "UPDATE\n" + "        message\n" + "    SET\n" + "        id = ?,\n" + "        threadId = ?,\n" + "        flowId = '',\n" + "        messageHeaderId = ?,\n" + "        date = ?\n" + "    WHERE\n" + "        cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDuplicateMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No header-id condition, so every row with the given id goes, whatever its
        // `messageHeaderId`.
        final String _query = "DELETE\n" + "    FROM\n" + "        message\n" + "    WHERE\n" + "        id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only `scheduledState` changes. The state written by the adapters stays as it was.
        final String _query = "UPDATE\n" + "        message\n" + "    SET\n" + "        scheduledState = ?\n" + "    WHERE\n" + "        id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Assigns a cid to the row found by id. It is the counterpart of the statements that find
        // rows by cid.
        final String _query = "UPDATE\n" + "        message\n" + "    SET\n" + "        cid = ?\n" + "    WHERE\n" + "        id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRevertScheduledMessageToDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three parameters: the scheduled state, the target folder, then the id. `isDraft` is a
        // literal 1, so this statement always marks the row as a draft.
        final String _query = "UPDATE\n" + "        message\n" + "    SET\n" + "        scheduledState = ?,\n" + "        sourceFolderId = ?,\n" + "        isDraft = 1\n" + "    WHERE\n" + "        id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCancelledScheduleMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nine parameters. The first eight are new values in SET order, and the ninth is the old
        // id used to find the row. Because id is rewritten, callers must look the row up by the
        // new id afterwards.
        final String _query = "UPDATE\n" + "        message\n" + "    SET\n" + "        id = ?,\n" + "        sourceFolderId = ?,\n" + "        threadId = ?,\n" + "        messageHeaderId = ?,\n" + "        state = ?,\n" + "        flowId = ?,\n" + "        cid = ?,\n" + "        body = ?\n" + "    WHERE\n" + "        id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRevertMessageToDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by cid. It moves the message to the given folder and sets `isDraft` to 1 without
        // touching any scheduled state.
        final String _query = "UPDATE\n" + "        message\n" + "    SET\n" + "        sourceFolderId = ?,\n" + "        isDraft = 1\n" + "    WHERE\n" + "        cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Needs both id and cid to match, so a row that shares an id but has a different cid is
        // left in place.
        final String _query = "DELETE FROM message WHERE id = ? AND cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageWithCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every message carrying the cid. The count is returned by `deleteMessageWithCid`.
        final String _query = "DELETE FROM message WHERE cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessagesInFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties one folder of messages by `sourceFolderId`.
        final String _query = "DELETE FROM\n" + "        message\n" + "    WHERE\n" + "        sourceFolderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageByThreadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all messages of one thread, whatever their folder.
        final String _query = "DELETE FROM message WHERE threadId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the file row keyed by `localUri`.
        final String _query = "DELETE FROM files where localUri = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileMetadata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six parameters, five SET values and then the `localUri` key. `updateFileMetadata` binds
        // them in this order, not in its own parameter order.
        final String _query = "UPDATE files\n" + "        SET fileId = ?, url = ?,\n" + "        fileName = ?, contentType = ?,\n" + "        size = ? WHERE localUri = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFileMetadata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only the remote id and url of one file. Name, size and upload status stay.
        final String _query = "UPDATE files SET fileId = NULL, url = NULL WHERE localUri = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The trailing semicolon is part of the statement text and ends the single DELETE.
        final String _query = "DELETE FROM message WHERE sourceFolderId = -1;";
        return _query;
      }
    };
  }

  // Deletes by header id and returns how many rows went. A null header id binds `= NULL`, which
  // matches nothing, so it returns 0.
  @Override
  public int deleteMessageByHeaderId(final String messageHeaderId) {
    // Room's guard that stops this blocking call from running inside a coroutine-based suspending
    // transaction, where it could deadlock.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByHeaderId.acquire();
    int _argIndex = 1;
    if (messageHeaderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageHeaderId);
    }
    // The outer `try` returns the statement to the shared pool even when the transaction or the
    // delete throws.
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        // Marking success before `endTransaction` commits the delete. If `executeUpdateDelete`
        // throws, this line is skipped and `endTransaction` rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMessageByHeaderId.release(_stmt);
    }
  }

  // Deletes the row with this id only when its `messageHeaderId` differs from the id. A row whose
  // header id equals its own id, or is NULL, survives. Returns the count removed, 0 or more.
  @Override
  public int deleteMessage(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The same id is bound again as the second parameter, the value the row's `messageHeaderId`
    // must not equal.
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  // Reads the encoded attachment list for a cid, but only when a `message` row with the same cid
  // exists, because of the inner join. Returns null when no such pair is found. With several
  // joined rows, only the first row's list is used.
  @Override
  public Files getFilesForCid(final long cid) {
    final String _sql = "SELECT\n" + "        files.cid, message.threadId, files.files\n" + "    FROM\n" + "        files\n" + "    INNER JOIN\n" + "        message\n" + "    ON\n" + "        files.cid = message.cid\n" + "    WHERE\n" + "        files.cid = ?\n" + "    ORDER BY\n" + "        files.cid ASC\n" + "    ";
    // `RoomSQLiteQuery.acquire` takes a pooled query object sized for one argument. It is released
    // in the inner `finally` after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so the join sees one consistent snapshot. It is always
    // committed, because nothing is written.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Only the `files` column is mapped. `cid` and `threadId` are selected but not read into
        // `Files`.
        final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
        final Files _result;
        if(_cursor.moveToFirst()) {
          final List<FileInfo> _tmpFiles;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFiles)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFiles);
          }
          // A NULL column reaches `stringToFileInfoList` as null. That converter decides whether
          // the result is an empty or a null list.
          _tmpFiles = MessageConverters.stringToFileInfoList(_tmp);
          _result = new Files(_tmpFiles);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Encodes the list with `fileInfoListToString` and stores it for every `files` row with the cid.
  // It returns nothing, so a cid with no row gives no signal.
  @Override
  public void updateFilesForCid(final long cid, final List<FileInfo> files) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilesForCid.acquire();
    int _argIndex = 1;
    final String _tmp = MessageConverters.fileInfoListToString(files);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // cid is bound second because the SQL lists `files = ?` before `cid = ?`.
    _stmt.bindLong(_argIndex, cid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFilesForCid.release(_stmt);
    }
  }

  // Counts the rows in a thread. `COUNT(*)` always returns exactly one row, so the `0L` fallback
  // below only covers an empty cursor that this query does not produce.
  @Override
  public long getMessagesCount(final long threadId) {
    final String _sql = "SELECT\n" + "        COUNT(*)\n" + "    FROM\n" + "        message\n" + "    WHERE\n" + "        threadId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final long _result;
        if(_cursor.moveToFirst()) {
          _result = _cursor.getLong(0);
        } else {
          _result = 0L;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts the thread's rows whose `scheduledState` equals the given value. Example: threadId 7
  // and scheduled 2 bind `threadId=7` and `scheduledState = 2`.
  @Override
  public long getScheduledMessageCount(final long threadId, final int scheduled) {
    final String _sql = "SELECT\n" + "        COUNT(*)\n" + "    FROM\n" + "        message\n" + "    WHERE\n" + "        threadId=?\n" + "    AND\n" + "        scheduledState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, scheduled);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final long _result;
        if(_cursor.moveToFirst()) {
          _result = _cursor.getLong(0);
        } else {
          _result = 0L;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the same filter as `getScheduledMessageCount` in `EXISTS`, which returns 1 or 0. The
  // result is true as soon as one matching row exists, without counting them all.
  @Override
  public boolean isAnyMessageScheduled(final long threadId, final int scheduled) {
    final String _sql = "SELECT\n" + "        EXISTS(\n" + "        SELECT\n" + "            *\n" + "        FROM\n" + "            message\n" + "        WHERE\n" + "            threadId = ?\n" + "        AND\n" + "            scheduledState = ?\n" + "        )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, scheduled);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final boolean _result;
        if(_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the cid and decoded file list for one cid and runs again whenever the `files` table
  // changes. If no row matches, the callable returns null, which the Flowable skips rather than
  // emitting.
  @Override
  public Flowable<CidAndFiles> getMessageFilesFlowable(final long cid) {
    final String _sql = "SELECT\n" + "        cid,\n" + "        files\n" + "    FROM\n" + "        files\n" + "    WHERE\n" + "        cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    // `true` makes Room run each re-query inside a transaction. The string array names the table
    // whose invalidation triggers a new emission.
    return RxRoom.createFlowable(__db, true, new String[]{"files"}, new Callable<CidAndFiles>() {
      @Override
      public CidAndFiles call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
            final CidAndFiles _result;
            if(_cursor.moveToFirst()) {
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final List<FileInfo> _tmpFiles;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfFiles)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfFiles);
              }
              _tmpFiles = MessageConverters.stringToFileInfoList(_tmp);
              _result = new CidAndFiles(_tmpCid,_tmpFiles);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is shared by every re-run of the Flowable, so it can only go back to the
      // pool when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the ids of all messages in a thread. On no match it emits an empty list, not an error,
  // since `_result` is never null.
  @Override
  public Single<List<String>> getMessageIdsInThread(final long threadId) {
    final String _sql = "SELECT\n" + "        id\n" + "    FROM\n" + "        message\n" + "    WHERE\n" + "        threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized from the cursor's row count. A NULL id is kept as a null entry,
          // not skipped.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads one message by id for a Single. Only messages that have a matching `otherFloat` row and
  // whose `messageHeaderId` differs from their id are found. With no match the Single fails with
  // `EmptyResultSetException`.
  @Override
  public Single<Message> getMessage(final String id) {
    final String _sql = "SELECT\n" + "        *\n" + "    FROM\n" + "        message\n" + "    INNER JOIN otherFloat\n" + "    ON\n" + "        message.id = otherFloat.messageId\n" + "    WHERE\n" + "        message.id=?\n" + "    AND\n" + "        message.messageHeaderId <> message.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per query. A name missing from the
            // result makes `getColumnIndexOrThrow` throw `IllegalArgumentException`, so renaming a
            // column must be matched here.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceFolderId");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
            final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
            final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
            final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
            final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderId");
            final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
            final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
            final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
            final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
            final Message _result;
            // Only the first row is mapped. Any further rows from the join are ignored.
            if(_cursor.moveToFirst()) {
              final Long _tmpCid;
              if (_cursor.isNull(_cursorIndexOfCid)) {
                _tmpCid = null;
              } else {
                _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpFolderId;
              _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
              final long _tmpThreadId;
              _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpSnippet;
              if (_cursor.isNull(_cursorIndexOfSnippet)) {
                _tmpSnippet = null;
              } else {
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
              }
              final List<Address> _tmpTo;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = MessageConverters.stringToAddressList(_tmp);
              final List<Address> _tmpFrom;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = MessageConverters.stringToAddressList(_tmp_1);
              final List<Address> _tmpBcc;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfBcc)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
              }
              _tmpBcc = MessageConverters.stringToAddressList(_tmp_2);
              final List<Address> _tmpCc;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCc)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCc);
              }
              _tmpCc = MessageConverters.stringToAddressList(_tmp_3);
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final List<Address> _tmpReplyTo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReplyTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReplyTo);
              }
              _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_4);
              final List<FileInfo> _tmpFiles;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfFiles)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
              }
              _tmpFiles = MessageConverters.stringToFileInfoList(_tmp_5);
              final boolean _tmpIsUnread;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
              _tmpIsUnread = _tmp_6 != 0;
              final boolean _tmpIsStarred;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
              _tmpIsStarred = _tmp_7 != 0;
              final boolean _tmpIsDraft;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
              _tmpIsDraft = _tmp_8 != 0;
              final boolean _tmpIsTracked;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
              _tmpIsTracked = _tmp_9 != 0;
              final String _tmpMessageID;
              if (_cursor.isNull(_cursorIndexOfMessageID)) {
                _tmpMessageID = null;
              } else {
                _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
              }
              final String _tmpReplyMessageHeaderId;
              if (_cursor.isNull(_cursorIndexOfReplyMessageHeaderId)) {
                _tmpReplyMessageHeaderId = null;
              } else {
                _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
              }
              final String _tmpMessageHeaderIdHash;
              if (_cursor.isNull(_cursorIndexOfMessageHeaderIdHash)) {
                _tmpMessageHeaderIdHash = null;
              } else {
                _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
              }
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              final Headers _tmpHeaders;
              // A non-null `Headers` is built even when all four columns are NULL. This differs
              // from the write path, where a null `Headers` produced those NULLs.
              _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final MessageAdditionalInfo _tmpAdditionalInfo;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalInfo);
              }
              _tmpAdditionalInfo = MessageConverters.stringToAdditionalInfo(_tmp_10);
              final String _tmpFlowId;
              if (_cursor.isNull(_cursorIndexOfFlowId)) {
                _tmpFlowId = null;
              } else {
                _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
              }
              final boolean _tmpQueued;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfQueued);
              _tmpQueued = _tmp_11 != 0;
              // The argument order must match the `Message` constructor exactly. `sourceFolderId`
              // goes into the folder position and the four header columns are folded into one
              // `Headers`.
              _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,_tmpBody,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
            } else {
              _result = null;
            }
            // A Single cannot carry null, so a missing row becomes an error that includes the SQL
            // text.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the message with the cid, requiring a matching `otherFloat` row. `Maybe.fromCallable`
  // turns a null result into an empty completion instead of an error. It runs on whatever thread
  // subscribes, since Room's scheduler is not involved here.
  @Override
  public Maybe<Message> getMessageWithCid(final long cid) {
    final String _sql = "SELECT\n" + "        *\n" + "    FROM\n" + "        message\n" + "    INNER JOIN otherFloat\n" + "    ON\n" + "        message.id = otherFloat.messageId\n" + "    WHERE\n" + "        message.cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return Maybe.fromCallable(new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceFolderId");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
            final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
            final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
            final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
            final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderId");
            final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
            final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
            final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
            final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
            final Message _result;
            // Only the first matched row becomes the result. Later rows for the same cid are
            // dropped.
            if(_cursor.moveToFirst()) {
              final Long _tmpCid;
              if (_cursor.isNull(_cursorIndexOfCid)) {
                _tmpCid = null;
              } else {
                _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpFolderId;
              _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
              final long _tmpThreadId;
              _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpSnippet;
              if (_cursor.isNull(_cursorIndexOfSnippet)) {
                _tmpSnippet = null;
              } else {
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
              }
              final List<Address> _tmpTo;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = MessageConverters.stringToAddressList(_tmp);
              final List<Address> _tmpFrom;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = MessageConverters.stringToAddressList(_tmp_1);
              final List<Address> _tmpBcc;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfBcc)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
              }
              _tmpBcc = MessageConverters.stringToAddressList(_tmp_2);
              final List<Address> _tmpCc;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCc)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCc);
              }
              _tmpCc = MessageConverters.stringToAddressList(_tmp_3);
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final List<Address> _tmpReplyTo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReplyTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReplyTo);
              }
              _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_4);
              final List<FileInfo> _tmpFiles;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfFiles)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
              }
              _tmpFiles = MessageConverters.stringToFileInfoList(_tmp_5);
              final boolean _tmpIsUnread;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
              _tmpIsUnread = _tmp_6 != 0;
              final boolean _tmpIsStarred;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
              _tmpIsStarred = _tmp_7 != 0;
              final boolean _tmpIsDraft;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
              _tmpIsDraft = _tmp_8 != 0;
              final boolean _tmpIsTracked;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
              _tmpIsTracked = _tmp_9 != 0;
              final String _tmpMessageID;
              if (_cursor.isNull(_cursorIndexOfMessageID)) {
                _tmpMessageID = null;
              } else {
                _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
              }
              final String _tmpReplyMessageHeaderId;
              if (_cursor.isNull(_cursorIndexOfReplyMessageHeaderId)) {
                _tmpReplyMessageHeaderId = null;
              } else {
                _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
              }
              final String _tmpMessageHeaderIdHash;
              if (_cursor.isNull(_cursorIndexOfMessageHeaderIdHash)) {
                _tmpMessageHeaderIdHash = null;
              } else {
                _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
              }
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              final Headers _tmpHeaders;
              _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final MessageAdditionalInfo _tmpAdditionalInfo;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalInfo);
              }
              _tmpAdditionalInfo = MessageConverters.stringToAdditionalInfo(_tmp_10);
              final String _tmpFlowId;
              if (_cursor.isNull(_cursorIndexOfFlowId)) {
                _tmpFlowId = null;
              } else {
                _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
              }
              final boolean _tmpQueued;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfQueued);
              _tmpQueued = _tmp_11 != 0;
              _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,_tmpBody,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
            } else {
              _result = null;
            }
            // Even an empty result commits the read transaction, because the null check leads to
            // an empty Maybe, not a throw.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Message> getMessageWithBodyWithCid(final long cid) {
    // Same SQL and mapping as `getMessageWithCid`, so both methods return identical data for the
    // same cid.
    final String _sql = "SELECT\n" + "        *\n" + "    FROM\n" + "        message\n" + "    INNER JOIN otherFloat\n" + "    ON\n" + "        message.id = otherFloat.messageId\n" + "    WHERE\n" + "        message.cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return Maybe.fromCallable(new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceFolderId");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
            final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
            final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
            final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
            final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderId");
            final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
            final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
            final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
            final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
            final Message _result;
            // As in `getMessageWithCid`, only the first joined row is mapped and no row yields an
            // empty Maybe.
            if(_cursor.moveToFirst()) {
              final Long _tmpCid;
              if (_cursor.isNull(_cursorIndexOfCid)) {
                _tmpCid = null;
              } else {
                _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpFolderId;
              _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
              final long _tmpThreadId;
              _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpSnippet;
              if (_cursor.isNull(_cursorIndexOfSnippet)) {
                _tmpSnippet = null;
              } else {
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
              }
              final List<Address> _tmpTo;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = MessageConverters.stringToAddressList(_tmp);
              final List<Address> _tmpFrom;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = MessageConverters.stringToAddressList(_tmp_1);
              final List<Address> _tmpBcc;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfBcc)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
              }
              _tmpBcc = MessageConverters.stringToAddressList(_tmp_2);
              final List<Address> _tmpCc;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCc)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCc);
              }
              _tmpCc = MessageConverters.stringToAddressList(_tmp_3);
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final List<Address> _tmpReplyTo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReplyTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReplyTo);
              }
              _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_4);
              final List<FileInfo> _tmpFiles;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfFiles)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
              }
              _tmpFiles = MessageConverters.stringToFileInfoList(_tmp_5);
              final boolean _tmpIsUnread;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
              _tmpIsUnread = _tmp_6 != 0;
              final boolean _tmpIsStarred;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
              _tmpIsStarred = _tmp_7 != 0;
              final boolean _tmpIsDraft;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
              _tmpIsDraft = _tmp_8 != 0;
              final boolean _tmpIsTracked;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
              _tmpIsTracked = _tmp_9 != 0;
              final String _tmpMessageID;
              if (_cursor.isNull(_cursorIndexOfMessageID)) {
                _tmpMessageID = null;
              } else {
                _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
              }
              final String _tmpReplyMessageHeaderId;
              if (_cursor.isNull(_cursorIndexOfReplyMessageHeaderId)) {
                _tmpReplyMessageHeaderId = null;
              } else {
                _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
              }
              final String _tmpMessageHeaderIdHash;
              if (_cursor.isNull(_cursorIndexOfMessageHeaderIdHash)) {
                _tmpMessageHeaderIdHash = null;
              } else {
                _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
              }
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              final Headers _tmpHeaders;
              _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final MessageAdditionalInfo _tmpAdditionalInfo;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalInfo);
              }
              _tmpAdditionalInfo = MessageConverters.stringToAdditionalInfo(_tmp_10);
              final String _tmpFlowId;
              if (_cursor.isNull(_cursorIndexOfFlowId)) {
                _tmpFlowId = null;
              } else {
                _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
              }
              final boolean _tmpQueued;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfQueued);
              _tmpQueued = _tmp_11 != 0;
              _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,_tmpBody,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup by id that returns null when the message is absent. Unlike `getMessage`, there
  // is no `messageHeaderId` condition, so a row whose header id equals its id is returned too.
  @Override
  public Message getMessageIfPresent(final String id) {
    final String _sql = "SELECT\n" + "        *\n" + "    FROM\n" + "        message\n" + "    INNER JOIN otherFloat\n" + "    ON\n" + "        message.id = otherFloat.messageId\n" + "    WHERE\n" + "        id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check runs after binding but before the transaction opens, so a misuse fails before any
    // database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceFolderId");
        final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
        final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
        final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
        final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
        final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
        final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
        final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
        final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
        final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
        final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderId");
        final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
        final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
        final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
        final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
        final Message _result;
        // A single row is expected. With no match the method falls through to return null instead
        // of throwing.
        if(_cursor.moveToFirst()) {
          final Long _tmpCid;
          if (_cursor.isNull(_cursorIndexOfCid)) {
            _tmpCid = null;
          } else {
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final int _tmpFolderId;
          _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
          final long _tmpThreadId;
          _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final String _tmpSnippet;
          if (_cursor.isNull(_cursorIndexOfSnippet)) {
            _tmpSnippet = null;
          } else {
            _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
          }
          final List<Address> _tmpTo;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpTo = MessageConverters.stringToAddressList(_tmp);
          final List<Address> _tmpFrom;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
          }
          _tmpFrom = MessageConverters.stringToAddressList(_tmp_1);
          final List<Address> _tmpBcc;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfBcc)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
          }
          _tmpBcc = MessageConverters.stringToAddressList(_tmp_2);
          final List<Address> _tmpCc;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCc)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCc);
          }
          _tmpCc = MessageConverters.stringToAddressList(_tmp_3);
          final String _tmpBody;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
          }
          final List<Address> _tmpReplyTo;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfReplyTo)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfReplyTo);
          }
          _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_4);
          final List<FileInfo> _tmpFiles;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfFiles)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
          }
          _tmpFiles = MessageConverters.stringToFileInfoList(_tmp_5);
          final boolean _tmpIsUnread;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
          _tmpIsUnread = _tmp_6 != 0;
          final boolean _tmpIsStarred;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
          _tmpIsStarred = _tmp_7 != 0;
          final boolean _tmpIsDraft;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
          _tmpIsDraft = _tmp_8 != 0;
          final boolean _tmpIsTracked;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
          _tmpIsTracked = _tmp_9 != 0;
          final String _tmpMessageID;
          if (_cursor.isNull(_cursorIndexOfMessageID)) {
            _tmpMessageID = null;
          } else {
            _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
          }
          final String _tmpReplyMessageHeaderId;
          if (_cursor.isNull(_cursorIndexOfReplyMessageHeaderId)) {
            _tmpReplyMessageHeaderId = null;
          } else {
            _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
          }
          final String _tmpMessageHeaderIdHash;
          if (_cursor.isNull(_cursorIndexOfMessageHeaderIdHash)) {
            _tmpMessageHeaderIdHash = null;
          } else {
            _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
          }
          final Long _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          final Headers _tmpHeaders;
          _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final MessageAdditionalInfo _tmpAdditionalInfo;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalInfo);
          }
          _tmpAdditionalInfo = MessageConverters.stringToAdditionalInfo(_tmp_10);
          final String _tmpFlowId;
          if (_cursor.isNull(_cursorIndexOfFlowId)) {
            _tmpFlowId = null;
          } else {
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
          }
          final boolean _tmpQueued;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfQueued);
          _tmpQueued = _tmp_11 != 0;
          _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,_tmpBody,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking lookup that requires the id, the cid and a `messageHeaderId` different from the id.
  // It returns null when any of these fails or no `otherFloat` row joins.
  @Override
  public Message getMessageSync(final String id, final long cid) {
    final String _sql = "SELECT\n" + "        *\n" + "    FROM\n" + "        message\n" + "    INNER JOIN otherFloat\n" + "    ON\n" + "        message.id = otherFloat.messageId\n" + "    WHERE\n" + "        message.id = ?\n" + "    AND\n" + "        message.cid = ?\n" + "    AND\n" + "        message.messageHeaderId <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cid);
    // The third placeholder is again the id, compared against `messageHeaderId` with `<>`.
    // Example: id "m1" binds `message.id = 'm1'` and `messageHeaderId <> 'm1'`.
    _argIndex = 3;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceFolderId");
        final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
        final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
        final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
        final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
        final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
        final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
        final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
        final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
        final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
        final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderId");
        final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
        final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
        final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
        final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
        final Message _result;
        // With id and cid both fixed, at most the rows for one message reach here. Only the first
        // is used.
        if(_cursor.moveToFirst()) {
          final Long _tmpCid;
          if (_cursor.isNull(_cursorIndexOfCid)) {
            _tmpCid = null;
          } else {
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final int _tmpFolderId;
          _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
          final long _tmpThreadId;
          _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final String _tmpSnippet;
          if (_cursor.isNull(_cursorIndexOfSnippet)) {
            _tmpSnippet = null;
          } else {
            _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
          }
          final List<Address> _tmpTo;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpTo = MessageConverters.stringToAddressList(_tmp);
          final List<Address> _tmpFrom;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
          }
          _tmpFrom = MessageConverters.stringToAddressList(_tmp_1);
          final List<Address> _tmpBcc;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfBcc)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
          }
          _tmpBcc = MessageConverters.stringToAddressList(_tmp_2);
          final List<Address> _tmpCc;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCc)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCc);
          }
          _tmpCc = MessageConverters.stringToAddressList(_tmp_3);
          final String _tmpBody;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
          }
          final List<Address> _tmpReplyTo;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfReplyTo)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfReplyTo);
          }
          _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_4);
          final List<FileInfo> _tmpFiles;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfFiles)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
          }
          _tmpFiles = MessageConverters.stringToFileInfoList(_tmp_5);
          final boolean _tmpIsUnread;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
          _tmpIsUnread = _tmp_6 != 0;
          final boolean _tmpIsStarred;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
          _tmpIsStarred = _tmp_7 != 0;
          final boolean _tmpIsDraft;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
          _tmpIsDraft = _tmp_8 != 0;
          final boolean _tmpIsTracked;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
          _tmpIsTracked = _tmp_9 != 0;
          final String _tmpMessageID;
          if (_cursor.isNull(_cursorIndexOfMessageID)) {
            _tmpMessageID = null;
          } else {
            _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
          }
          final String _tmpReplyMessageHeaderId;
          if (_cursor.isNull(_cursorIndexOfReplyMessageHeaderId)) {
            _tmpReplyMessageHeaderId = null;
          } else {
            _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
          }
          final String _tmpMessageHeaderIdHash;
          if (_cursor.isNull(_cursorIndexOfMessageHeaderIdHash)) {
            _tmpMessageHeaderIdHash = null;
          } else {
            _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
          }
          final Long _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          final Headers _tmpHeaders;
          _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final MessageAdditionalInfo _tmpAdditionalInfo;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalInfo);
          }
          _tmpAdditionalInfo = MessageConverters.stringToAdditionalInfo(_tmp_10);
          final String _tmpFlowId;
          if (_cursor.isNull(_cursorIndexOfFlowId)) {
            _tmpFlowId = null;
          } else {
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
          }
          final boolean _tmpQueued;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfQueued);
          _tmpQueued = _tmp_11 != 0;
          _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,_tmpBody,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking version of `getMessage`: same filter on id and header id, but it returns null instead
  // of failing when nothing matches.
  @Override
  public Message getMessageSync(final String id) {
    final String _sql = "SELECT\n" + "        *\n" + "    FROM\n" + "        message\n" + "    INNER JOIN otherFloat\n" + "    ON\n" + "        message.id = otherFloat.messageId\n" + "    WHERE\n" + "        message.id = ?\n" + "    AND\n" + "        message.messageHeaderId <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The id is bound twice, once to match the row and once for the `<>` test on
    // `messageHeaderId`.
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceFolderId");
        final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
        final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
        final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
        final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
        final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
        final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
        final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
        final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
        final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
        final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderId");
        final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
        final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
        final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
        final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
        final Message _result;
        if(_cursor.moveToFirst()) {
          final Long _tmpCid;
          if (_cursor.isNull(_cursorIndexOfCid)) {
            _tmpCid = null;
          } else {
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final int _tmpFolderId;
          _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
          final long _tmpThreadId;
          _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final String _tmpSnippet;
          if (_cursor.isNull(_cursorIndexOfSnippet)) {
            _tmpSnippet = null;
          } else {
            _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
          }
          final List<Address> _tmpTo;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpTo = MessageConverters.stringToAddressList(_tmp);
          final List<Address> _tmpFrom;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
          }
          _tmpFrom = MessageConverters.stringToAddressList(_tmp_1);
          final List<Address> _tmpBcc;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfBcc)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
          }
          _tmpBcc = MessageConverters.stringToAddressList(_tmp_2);
          final List<Address> _tmpCc;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCc)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCc);
          }
          _tmpCc = MessageConverters.stringToAddressList(_tmp_3);
          final String _tmpBody;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
          }
          final List<Address> _tmpReplyTo;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfReplyTo)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfReplyTo);
          }
          _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_4);
          final List<FileInfo> _tmpFiles;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfFiles)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
          }
          _tmpFiles = MessageConverters.stringToFileInfoList(_tmp_5);
          final boolean _tmpIsUnread;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
          _tmpIsUnread = _tmp_6 != 0;
          final boolean _tmpIsStarred;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
          _tmpIsStarred = _tmp_7 != 0;
          final boolean _tmpIsDraft;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
          _tmpIsDraft = _tmp_8 != 0;
          final boolean _tmpIsTracked;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
          _tmpIsTracked = _tmp_9 != 0;
          final String _tmpMessageID;
          if (_cursor.isNull(_cursorIndexOfMessageID)) {
            _tmpMessageID = null;
          } else {
            _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
          }
          final String _tmpReplyMessageHeaderId;
          if (_cursor.isNull(_cursorIndexOfReplyMessageHeaderId)) {
            _tmpReplyMessageHeaderId = null;
          } else {
            _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
          }
          final String _tmpMessageHeaderIdHash;
          if (_cursor.isNull(_cursorIndexOfMessageHeaderIdHash)) {
            _tmpMessageHeaderIdHash = null;
          } else {
            _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
          }
          final Long _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          final Headers _tmpHeaders;
          _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final MessageAdditionalInfo _tmpAdditionalInfo;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalInfo);
          }
          _tmpAdditionalInfo = MessageConverters.stringToAdditionalInfo(_tmp_10);
          final String _tmpFlowId;
          if (_cursor.isNull(_cursorIndexOfFlowId)) {
            _tmpFlowId = null;
          } else {
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
          }
          final boolean _tmpQueued;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfQueued);
          _tmpQueued = _tmp_11 != 0;
          _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,_tmpBody,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking lookup by header id. `LIMIT 1` is needed because several rows may share a header id,
  // and which one is returned is left to SQLite. Returns null when none match or the argument is
  // null.
  @Override
  public Message getMessageByHeaderIdSync(final String messageHeaderId) {
    final String _sql = "SELECT\n" + "        *\n" + "    FROM\n" + "        message\n" + "    INNER JOIN otherFloat\n" + "    ON\n" + "        message.id = otherFloat.messageId\n" + "    WHERE\n" + "        message.messageHeaderId=?\n" + "    LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageHeaderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageHeaderId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceFolderId");
        final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
        final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
        final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
        final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
        final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
        final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
        final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
        final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
        final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
        final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderId");
        final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
        final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
        final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
        final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
        final Message _result;
        // The result holds at most one row because of `LIMIT 1`.
        if(_cursor.moveToFirst()) {
          final Long _tmpCid;
          if (_cursor.isNull(_cursorIndexOfCid)) {
            _tmpCid = null;
          } else {
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final int _tmpFolderId;
          _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
          final long _tmpThreadId;
          _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final String _tmpSnippet;
          if (_cursor.isNull(_cursorIndexOfSnippet)) {
            _tmpSnippet = null;
          } else {
            _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
          }
          final List<Address> _tmpTo;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpTo = MessageConverters.stringToAddressList(_tmp);
          final List<Address> _tmpFrom;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
          }
          _tmpFrom = MessageConverters.stringToAddressList(_tmp_1);
          final List<Address> _tmpBcc;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfBcc)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
          }
          _tmpBcc = MessageConverters.stringToAddressList(_tmp_2);
          final List<Address> _tmpCc;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCc)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCc);
          }
          _tmpCc = MessageConverters.stringToAddressList(_tmp_3);
          final String _tmpBody;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
          }
          final List<Address> _tmpReplyTo;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfReplyTo)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfReplyTo);
          }
          _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_4);
          final List<FileInfo> _tmpFiles;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfFiles)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
          }
          _tmpFiles = MessageConverters.stringToFileInfoList(_tmp_5);
          final boolean _tmpIsUnread;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
          _tmpIsUnread = _tmp_6 != 0;
          final boolean _tmpIsStarred;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
          _tmpIsStarred = _tmp_7 != 0;
          final boolean _tmpIsDraft;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
          _tmpIsDraft = _tmp_8 != 0;
          final boolean _tmpIsTracked;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
          _tmpIsTracked = _tmp_9 != 0;
          final String _tmpMessageID;
          if (_cursor.isNull(_cursorIndexOfMessageID)) {
            _tmpMessageID = null;
          } else {
            _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
          }
          final String _tmpReplyMessageHeaderId;
          if (_cursor.isNull(_cursorIndexOfReplyMessageHeaderId)) {
            _tmpReplyMessageHeaderId = null;
          } else {
            _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
          }
          final String _tmpMessageHeaderIdHash;
          if (_cursor.isNull(_cursorIndexOfMessageHeaderIdHash)) {
            _tmpMessageHeaderIdHash = null;
          } else {
            _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
          }
          final Long _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          final Headers _tmpHeaders;
          _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final MessageAdditionalInfo _tmpAdditionalInfo;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalInfo);
          }
          _tmpAdditionalInfo = MessageConverters.stringToAdditionalInfo(_tmp_10);
          final String _tmpFlowId;
          if (_cursor.isNull(_cursorIndexOfFlowId)) {
            _tmpFlowId = null;
          } else {
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
          }
          final boolean _tmpQueued;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfQueued);
          _tmpQueued = _tmp_11 != 0;
          _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,_tmpBody,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the file rows of one cid and returns the number removed. That is 0 when the cid has no
  // files.
  @Override
  public int deleteFilesByCid(final long cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesByCid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cid);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFilesByCid.release(_stmt);
    }
  }

  // Replaces the body of the message with this id and returns the number of rows changed. A caller
  // can read 0 as "message not stored" and 1 or more as "updated". A null body clears it.
  @Override
  public int updateBodyIfMessageIsPresent(final String id, final String body) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBodyIfMessageIsPresent.acquire();
    int _argIndex = 1;
    if (body == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Body is bound first and id second, matching `SET body = ?` before `WHERE id = ?`.
      _stmt.bindString(_argIndex, body);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateBodyIfMessageIsPresent.release(_stmt);
    }
  }

  // Emits true only when a row with this id exists and its body is NULL. A missing message and a
  // message with a body both emit false. No transaction is used for this single read.
  @Override
  public Single<Boolean> isBodyAbsent(final String id) {
    final String _sql = "SELECT\n" + "        EXISTS(\n" + "        SELECT\n" + "            *\n" + "        FROM\n" + "            message\n" + "        WHERE\n" + "            id = ?\n" + "        AND\n" + "            body IS NULL\n" + "        )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // `EXISTS` yields 0 or 1, which maps to false or true. A NULL would map to null and
            // reach the error branch below.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches id and body pairs for the given ids, keeping only rows whose body is not NULL and
  // whose folder has `current` equal to 1. The folder test is a correlated subquery on
  // `folder.fid` matching the message's `sourceFolderId`.
  @Override
  public Single<List<IdBody>> getBody(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT\n" + "        id,\n" + "        body\n" + "    FROM\n" + "        message\n" + "    WHERE\n" + "        (\n" + "            1 IN (\n" + "            SELECT\n" + "                current\n" + "            FROM\n" + "                folder\n" + "            WHERE\n" + "                folder.fid = message.sourceFolderId)\n" + "        )\n" + "    AND\n" + "        (\n" + "            id IN (");
    // One `?` is added per id. Example: three ids give `id IN (?,?,?)` and three bound arguments
    // at indexes 1, 2 and 3. An empty list gives `IN ()`, which SQLite accepts and which matches
    // no rows.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n" + "        AND\n" + "            body IS NOT NULL)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are bound now, when the method is called, not at subscription. Changing the list
    // afterwards does not change the query.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<IdBody>>() {
      @Override
      public List<IdBody> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final List<IdBody> _result = new ArrayList<IdBody>(_cursor.getCount());
          // One `IdBody` is built per matched row. Ids with no stored body, or in a folder that is
          // not current, are simply missing from the list.
          while(_cursor.moveToNext()) {
            final IdBody _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item = new IdBody(_tmpId,_tmpBody);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the body of one message. It fails with `EmptyResultSetException` both when no row has
  // the id and when the stored body is NULL, since the two cases look the same here.
  @Override
  public Single<String> getBodyForMessage(final String id) {
    final String _sql = "SELECT\n" + "        body\n" + "    FROM\n" + "        message\n" + "    WHERE\n" + "        id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          // A NULL body turns into an error, not a null value. Callers needing the "no body" case
          // should use `isBodyAbsent`.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the row by cid and writes the new id, thread id, header id and date, with flowId emptied
  // by the SQL. A null date stores NULL. No count is returned, so a cid with no row goes
  // unnoticed.
  @Override
  public void updateIdsAndDateForMessageWithCid(final long cid, final String newId, final long newThreadId, final String messageHeaderId, final Long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdsAndDateForMessageWithCid.acquire();
    int _argIndex = 1;
    if (newId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newThreadId);
    _argIndex = 3;
    if (messageHeaderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageHeaderId);
    }
    _argIndex = 4;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, date);
    }
    _argIndex = 5;
    // cid is the fifth and last parameter, the one in the WHERE clause, even though it is the
    // method's first argument.
    _stmt.bindLong(_argIndex, cid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateIdsAndDateForMessageWithCid.release(_stmt);
    }
  }

  // Removes every row carrying the id, without the header-id guard that `deleteMessage(String)`
  // applies. The count is discarded.
  @Override
  public void deleteDuplicateMessage(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicateMessage.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDuplicateMessage.release(_stmt);
    }
  }

  // Sets `scheduledState` to the given int for the row with the id. State is bound first because
  // it comes first in the SQL.
  @Override
  public void updateMessageState(final String id, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMessageState.release(_stmt);
    }
  }

  // Sets the cid of the row found by id. Afterwards the cid-based methods can locate that row.
  @Override
  public void updateMessageCid(final long cid, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageCid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cid);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMessageCid.release(_stmt);
    }
  }

  // Parameters are bound in SQL order: state, then folderId, then id. This differs from the
  // method's own argument order. `isDraft` is forced to 1.
  @Override
  public void revertScheduledMessageToDraft(final String id, final int state, final int folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRevertScheduledMessageToDraft.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRevertScheduledMessageToDraft.release(_stmt);
    }
  }

  // Renames the row from `oldId` to `newId` and replaces its folder, thread, header id, state,
  // flowId, cid and body in one statement. `oldId` is bound last, at position 9, because it is
  // only used in the WHERE clause.
  @Override
  public void updateCancelledScheduleMessage(final String newId, final String oldId, final int folderId, final long threadId, final String messageHeaderId, final int state, final String flowId, final long cid, final String body) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCancelledScheduleMessage.acquire();
    int _argIndex = 1;
    if (newId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, threadId);
    _argIndex = 4;
    if (messageHeaderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageHeaderId);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 6;
    if (flowId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowId);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, cid);
    _argIndex = 8;
    if (body == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, body);
    }
    // Matching on the old id is what lets the same statement change the id column. Once it runs,
    // no row has `oldId` anymore.
    _argIndex = 9;
    if (oldId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCancelledScheduleMessage.release(_stmt);
    }
  }

  // Moves the message with the cid to the given folder and marks it a draft. Folder is bound
  // before cid to follow the SQL.
  @Override
  public void revertMessageToDraft(final long cid, final int folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRevertMessageToDraft.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRevertMessageToDraft.release(_stmt);
    }
  }

  // Inserts all messages with the replace adapter inside one transaction, so either every row is
  // written or none. Returns the row ids in the same order as the input list.
  @Override
  public List<Long> insertAllMessages(final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMessage_1.insertAndReturnIdsList(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one message with `INSERT OR FAIL` and returns its row id. A constraint conflict throws
  // out of `insertAndReturnId`, success is never marked, and `endTransaction` rolls the insert
  // back.
  @Override
  public long insertMessage(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies a `DeltaMessage` through the update adapter and returns the rows changed: 0 when no
  // row has its id. `_total` adds up a single `handle` result.
  @Override
  public int updateMessage(final DeltaMessage message) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfDeltaMessageAsMessage.handle(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes only when both id and cid match, and returns the count. This guards against removing a
  // row whose id now belongs to a different cid.
  @Override
  public int deleteMessage(final String id, final long cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage_1.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cid);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMessage_1.release(_stmt);
    }
  }

  // Deletes every row with the cid and returns how many went.
  @Override
  public int deleteMessageWithCid(final long cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageWithCid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cid);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMessageWithCid.release(_stmt);
    }
  }

  // Deletes messages whose thread is in the list and whose folder equals `folderId`. The
  // placeholder count depends on the list size, so the SQL is rebuilt and compiled with
  // `compileStatement` on every call instead of using a shared statement.
  @Override
  public void deleteMessagesByThreadIdAndFolderId(final List<Long> threadIds, final int folderId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM\n" + "        message\n" + "    WHERE\n" + "        threadId IN (");
    final int _inputSize = threadIds.size();
    // Example: threadIds [5, 9] and folderId 3 give `threadId IN (?,?) AND sourceFolderId = ?`,
    // bound as 5, 9 and 3. An empty list gives `IN ()` and deletes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND\n" + "        sourceFolderId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n" + "    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null thread id binds NULL inside the IN list. It matches no row, but the other ids still
    // apply.
    for (Long _item : threadIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // After the loop `_argIndex` is size + 1, the position of the folder placeholder appended
    // last.
    _stmt.bindLong(_argIndex, folderId);
    _argIndex ++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all messages of one folder and returns the count.
  @Override
  public int deleteMessagesInFolder(final int folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesInFolder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMessagesInFolder.release(_stmt);
    }
  }

  // Deletes every message of the thread across all folders. The count is not returned.
  @Override
  public void deleteMessageByThreadId(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByThreadId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMessageByThreadId.release(_stmt);
    }
  }

  // Emits a thread's visible messages and updates when either `Message` or `otherFloat` changes. A
  // row appears if it has the greatest id among its `messageHeaderId` group (with the listed
  // `messageType_USER` values and an active `otherFloat`), or if it is a draft with one of the
  // listed states and an active `otherFloat`. Rows are sorted by `sortID`, then date, both
  // descending.
  @Override
  public Flowable<List<Message>> getDeDupedMessagesForThread(final long threadId) {
    // Example: three rows in the thread share header "h", with ids a < b < c. `GROUP BY` plus
    // `MAX(message.id)` keeps only c. Rows with a NULL header id form one group of their own. The
    // draft branch adds drafts whether or not they won their group.
    final String _sql = "SELECT \n" + "    * \n" + "    FROM \n" + "    message \n" + "    INNER JOIN \n" + "    otherFloat ON (message.id = otherFloat.messageId) \n" + "    WHERE \n" + "    (message.id in(\n" + "        SELECT \n" + "        MAX(message.id) \n" + "        FROM \n" + "        message\n" + "        INNER JOIN \n" + "        otherFloat ON (message.id = otherFloat.messageId) \n" + "        WHERE \n" + "        message.threadId = ? \n" + "        AND \n" + "            (message.messageType_USER IN ('NONE','active','INVISIBLE')) \n" + "        AND \n" + "            (otherFloat.isActive = 1) \n" + "        GROUP BY \n" + "        message.messageHeaderId)\n" + "      ) OR \n" + "        (\n" + "        message.isDraft = 1 \n" + "        AND \n" + "            (message.state IN('1','2','3','6')) \n" + "        AND \n" + "            message.threadId = ? AND \n" + "            otherFloat.isActive = 1)  \n" + "    ORDER BY \n" + "        message.sortID DESC,\n" + "        message.date DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders are the same thread id. The first filters the grouping subquery, the
    // second the draft branch.
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, threadId);
    // Both tables are observed because the result depends on `otherFloat.isActive` as well as on
    // message rows. The query re-runs inside a transaction on each invalidation.
    return RxRoom.createFlowable(__db, true, new String[]{"Message", "otherFloat"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceFolderId");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
            final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
            final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
            final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
            final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderId");
            final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
            final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
            final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
            final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            // Every row of the sorted result becomes one `Message`. An empty thread emits an empty
            // list, which is non-null and therefore emitted.
            while(_cursor.moveToNext()) {
              final Message _item;
              final Long _tmpCid;
              if (_cursor.isNull(_cursorIndexOfCid)) {
                _tmpCid = null;
              } else {
                _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpFolderId;
              _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
              final long _tmpThreadId;
              _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpSnippet;
              if (_cursor.isNull(_cursorIndexOfSnippet)) {
                _tmpSnippet = null;
              } else {
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
              }
              final List<Address> _tmpTo;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = MessageConverters.stringToAddressList(_tmp);
              final List<Address> _tmpFrom;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = MessageConverters.stringToAddressList(_tmp_1);
              final List<Address> _tmpBcc;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfBcc)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
              }
              _tmpBcc = MessageConverters.stringToAddressList(_tmp_2);
              final List<Address> _tmpCc;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCc)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCc);
              }
              _tmpCc = MessageConverters.stringToAddressList(_tmp_3);
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final List<Address> _tmpReplyTo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReplyTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReplyTo);
              }
              _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_4);
              final List<FileInfo> _tmpFiles;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfFiles)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
              }
              _tmpFiles = MessageConverters.stringToFileInfoList(_tmp_5);
              final boolean _tmpIsUnread;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
              _tmpIsUnread = _tmp_6 != 0;
              final boolean _tmpIsStarred;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
              _tmpIsStarred = _tmp_7 != 0;
              final boolean _tmpIsDraft;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
              _tmpIsDraft = _tmp_8 != 0;
              final boolean _tmpIsTracked;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
              _tmpIsTracked = _tmp_9 != 0;
              final String _tmpMessageID;
              if (_cursor.isNull(_cursorIndexOfMessageID)) {
                _tmpMessageID = null;
              } else {
                _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
              }
              final String _tmpReplyMessageHeaderId;
              if (_cursor.isNull(_cursorIndexOfReplyMessageHeaderId)) {
                _tmpReplyMessageHeaderId = null;
              } else {
                _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
              }
              final String _tmpMessageHeaderIdHash;
              if (_cursor.isNull(_cursorIndexOfMessageHeaderIdHash)) {
                _tmpMessageHeaderIdHash = null;
              } else {
                _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
              }
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              final Headers _tmpHeaders;
              _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final MessageAdditionalInfo _tmpAdditionalInfo;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalInfo);
              }
              _tmpAdditionalInfo = MessageConverters.stringToAdditionalInfo(_tmp_10);
              final String _tmpFlowId;
              if (_cursor.isNull(_cursorIndexOfFlowId)) {
                _tmpFlowId = null;
              } else {
                _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
              }
              final boolean _tmpQueued;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfQueued);
              _tmpQueued = _tmp_11 != 0;
              _item = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,_tmpBody,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the file row whose `localUri` equals the id. A null id matches nothing.
  @Override
  public void deleteFile(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFile.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFile.release(_stmt);
    }
  }

  // Inserts a file row with `INSERT OR FAIL` and returns its row id. A duplicate key throws and
  // the transaction is rolled back.
  @Override
  public long insertFile(final LocalFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLocalFile.insertAndReturnId(file);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Emits all file rows of a cid and re-emits whenever the `files` table changes. `false` means
  // each re-query runs without a surrounding transaction.
  @Override
  public Flowable<List<LocalFile>> getFilesForMessage(final long cid) {
    final String _sql = "SELECT * FROM files WHERE cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return RxRoom.createFlowable(__db, false, new String[]{"files"}, new Callable<List<LocalFile>>() {
      @Override
      public List<LocalFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The `localUri` column feeds the `LocalFile` id, and `url` feeds its remote url,
          // mirroring the insert adapter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final List<LocalFile> _result = new ArrayList<LocalFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalFile _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Uri _tmpUri;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUri);
            }
            // The stored string is turned back into an Android `Uri` by `stringToUri`. It receives
            // null when the column is NULL.
            _tmpUri = MessageConverters.stringToUri(_tmp);
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final Disposition _tmpDisposition;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDisposition)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDisposition);
            }
            _tmpDisposition = MessageConverters.stringToDisposition(_tmp_1);
            final UploadStatus _tmpUploadStatus;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfUploadStatus);
            }
            // Upload status is read as a nullable Integer and decoded by `intToUploadStatus`, the
            // inverse of the converter used when binding.
            _tmpUploadStatus = MessageConverters.intToUploadStatus(_tmp_2);
            final String _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            _item = new LocalFile(_tmpId,_tmpUri,_tmpCid,_tmpName,_tmpSize,_tmpContentType,_tmpDisposition,_tmpUploadStatus,_tmpFileId,_tmpRemoteUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query and mapping as `getFilesForMessage`, but as a Single that runs once. A cid without
  // files emits an empty list, not an error.
  @Override
  public Single<List<LocalFile>> getFilesForMessageSingle(final long cid) {
    final String _sql = "SELECT * FROM files WHERE cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return RxRoom.createSingle(new Callable<List<LocalFile>>() {
      @Override
      public List<LocalFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The list is sized from the cursor's row count before the rows are mapped.
          final List<LocalFile> _result = new ArrayList<LocalFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalFile _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Uri _tmpUri;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUri);
            }
            _tmpUri = MessageConverters.stringToUri(_tmp);
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final Disposition _tmpDisposition;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDisposition)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDisposition);
            }
            _tmpDisposition = MessageConverters.stringToDisposition(_tmp_1);
            final UploadStatus _tmpUploadStatus;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfUploadStatus);
            }
            _tmpUploadStatus = MessageConverters.intToUploadStatus(_tmp_2);
            final String _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            _item = new LocalFile(_tmpId,_tmpUri,_tmpCid,_tmpName,_tmpSize,_tmpContentType,_tmpDisposition,_tmpUploadStatus,_tmpFileId,_tmpRemoteUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits a cid's file rows that have one upload status, and re-runs on changes to `files`. The
  // status is encoded with `uploadStatusToInt`. If that returns null, `uploadStatus = NULL`
  // matches nothing and the Flowable emits empty lists.
  @Override
  public Flowable<List<LocalFile>> getFilesForMessageWithStatus(final long cid, final UploadStatus status) {
    final String _sql = "SELECT * FROM files WHERE cid = ? AND uploadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    _argIndex = 2;
    // The status is encoded once, when the method is called, so every later re-query uses that
    // same filter value.
    final Integer _tmp = MessageConverters.uploadStatusToInt(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"files"}, new Callable<List<LocalFile>>() {
      @Override
      public List<LocalFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final List<LocalFile> _result = new ArrayList<LocalFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalFile _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Uri _tmpUri;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUri);
            }
            _tmpUri = MessageConverters.stringToUri(_tmp);
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final Disposition _tmpDisposition;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDisposition)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDisposition);
            }
            _tmpDisposition = MessageConverters.stringToDisposition(_tmp_1);
            final UploadStatus _tmpUploadStatus;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfUploadStatus);
            }
            _tmpUploadStatus = MessageConverters.intToUploadStatus(_tmp_2);
            final String _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            _item = new LocalFile(_tmpId,_tmpUri,_tmpCid,_tmpName,_tmpSize,_tmpContentType,_tmpDisposition,_tmpUploadStatus,_tmpFileId,_tmpRemoteUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads at most one file by its `localUri`. The Maybe completes empty when no row matches. It is
  // built with `Maybe.fromCallable`, so it runs on the subscribing thread with no transaction.
  @Override
  public Maybe<LocalFile> getFileById(final String id) {
    final String _sql = "SELECT * FROM files WHERE localUri = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<LocalFile>() {
      @Override
      public LocalFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final LocalFile _result;
          // With `LIMIT 1` there is at most one row, and a missing row leaves `_result` null,
          // which the Maybe treats as empty.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Uri _tmpUri;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUri);
            }
            _tmpUri = MessageConverters.stringToUri(_tmp);
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final Disposition _tmpDisposition;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDisposition)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDisposition);
            }
            _tmpDisposition = MessageConverters.stringToDisposition(_tmp_1);
            final UploadStatus _tmpUploadStatus;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfUploadStatus);
            }
            _tmpUploadStatus = MessageConverters.intToUploadStatus(_tmp_2);
            final String _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            _result = new LocalFile(_tmpId,_tmpUri,_tmpCid,_tmpName,_tmpSize,_tmpContentType,_tmpDisposition,_tmpUploadStatus,_tmpFileId,_tmpRemoteUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the earliest date among a thread's messages in one folder, or null when none match.
  // `min` ignores NULL dates and returns NULL over an empty set, which the null check below turns
  // into a null Long.
  @Override
  public Long getFirstMessageDateInThreadByFolder(final long threadId, final int folderId) {
    final String _sql = "SELECT min(date) FROM message WHERE threadId = ? AND sourceFolderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    // This read runs without a transaction, unlike most blocking reads here. It is a single
    // aggregate statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Mirror of `getFirstMessageDateInThreadByFolder` using `max`. Example: dates 100, NULL and 250
  // in the thread and folder give 250, and no matching rows give null.
  @Override
  public Long getLastMessageDateInThreadByFolder(final long threadId, final int folderId) {
    final String _sql = "SELECT max(date) FROM message WHERE threadId = ? AND sourceFolderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // True when a row has both this id and this flowId. A null flowId binds `flowId = NULL`, which
  // never matches, so the result is false. After `updateIdsAndDateForMessageWithCid`, the row's
  // flowId is an empty string.
  @Override
  public boolean isFlowIdSame(final String id, final String flowId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM message WHERE id = ? and flowId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (flowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes remote id, url, name, content type and size onto the file row found by `localUri`. The
  // `id` argument is bound last, at position 6, because it only appears in the WHERE clause.
  @Override
  public void updateFileMetadata(final String id, final String fileId, final String url, final String fileName, final String contentType, final long fileSize) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileMetadata.acquire();
    int _argIndex = 1;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    _argIndex = 2;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 3;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 4;
    if (contentType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentType);
    }
    _argIndex = 5;
    // Size is a primitive long and always bound. There is no way to clear it to NULL through this
    // method.
    _stmt.bindLong(_argIndex, fileSize);
    _argIndex = 6;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFileMetadata.release(_stmt);
    }
  }

  // Clears the remote id and url of one file, by `localUri`, leaving its local data intact. This
  // is the inverse of the metadata half of `updateFileMetadata`.
  @Override
  public void removeFileMetadata(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFileMetadata.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveFileMetadata.release(_stmt);
    }
  }

  // Emits whether the thread with this id has `is_queued` set to 1. It re-runs when the `Thread`
  // table changes; SQLite table names are not case-sensitive, so that matches the lowercase
  // `thread` in the SQL. `EXISTS` always yields one 0 or 1 row.
  @Override
  public Flowable<Boolean> isThreadQueued(final long threadId) {
    final String _sql = "SELECT\n" + "        EXISTS(\n" + "        SELECT\n" + "            *\n" + "        FROM\n" + "            thread\n" + "        WHERE\n" + "            id = ?\n" + "        AND\n" + "            is_queued = 1\n" + "        )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    return RxRoom.createFlowable(__db, false, new String[]{"Thread"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A NULL value would become a null Boolean, which the Flowable would not emit.
            // `EXISTS` gives 0 or 1, so a value always reaches subscribers.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every message with `sourceFolderId` -1 and returns how many were removed. The
  // statement has no parameters, so nothing is bound.
  @Override
  public int purge() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPurge.release(_stmt);
    }
  }

  // Runs `MessageDao`'s own `insertMessageSync` inside one transaction. Any DAO calls it makes
  // join this transaction. A throw skips `setTransactionSuccessful`, so `endTransaction` rolls
  // back all of its writes together.
  @Override
  public void insertMessageSync(final Message message) {
    __db.beginTransaction();
    try {
      super.insertMessageSync(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps `insertMessageDeletingDuplicates` from `MessageDao` in a single transaction, so its
  // deletes and its insert commit or roll back as one unit.
  @Override
  public void insertMessageDeletingDuplicates(final Message message) {
    __db.beginTransaction();
    try {
      super.insertMessageDeletingDuplicates(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Transaction wrapper around `MessageDao.updateIdsForMessage`. Unlike the single-statement
  // methods, these wrappers skip `assertNotSuspendingTransaction` and rely on the DAO calls inside
  // to perform that check.
  @Override
  public void updateIdsForMessage(final long cid, final String newId, final long newThreadId, final String messageHeaderId) {
    __db.beginTransaction();
    try {
      super.updateIdsForMessage(cid, newId, newThreadId, messageHeaderId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps `replaceMessage` from `MessageDao` and passes its long result through only after the
  // transaction is marked successful.
  @Override
  public long replaceMessage(final long cid, final String prevId, final Message newMessage) {
    __db.beginTransaction();
    try {
      final long _result = super.replaceMessage(cid, prevId, newMessage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs `MessageDao.removeFileFromDraft` atomically. Partial changes to the draft's file data are
  // not kept if it fails.
  @Override
  public void removeFileFromDraft(final long cid, final String fileId) {
    __db.beginTransaction();
    try {
      super.removeFileFromDraft(cid, fileId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps `MessageDao.updateDraft` so all of the draft update commits in one transaction.
  @Override
  public void updateDraft(final Message draft) {
    __db.beginTransaction();
    try {
      super.updateDraft(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps `MessageDao.updateMessageFilesInDraft`, passing every argument through unchanged inside
  // one transaction.
  @Override
  public void updateMessageFilesInDraft(final long cid, final String fileId, final String fileName, final Disposition disposition, final String contentType, final long size, final String encoding) {
    __db.beginTransaction();
    try {
      super.updateMessageFilesInDraft(cid, fileId, fileName, disposition, contentType, size, encoding);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list. Every `MessageConverters` call in this class is static, so no converter
  // instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
