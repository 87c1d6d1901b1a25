package app.db.schema;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import com.garlador.client.db.AppDatabase_Impl;
import java.util.HashMap;
import java.util.HashSet;

// Checks the stored schema of each table against the expected layout when the database opens.
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
  public final AppDatabase_Impl database;

  /**
   * Builds the expected layout of each table and reads the stored layout through the same
   * connection. The two are compared one table at a time, in the fixed order below. A false result
   * only reports the mismatch; what happens next is decided by the caller of this method.
   */
  @Override
  public final RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
    // The capacity matches the 24 columns put below. HashMap rounds 24 up to a 32-slot table, and
    // with the 0.75 load factor its resize threshold is 24, so all entries fit without rehashing.
    // The figure affects sizing only, never what is compared.
    final HashMap<String, TableInfo.Column> _columnsPets = new HashMap<String, TableInfo.Column>(24);
    // The Column arguments are, in order: the name, the declared type, whether NOT NULL is
    // required, the position in the primary key (0 for none, 1 for the first key column), the SQL
    // default, and where the description came from. petId is the only key column and is expected
    // without NOT NULL, so a stored petId declared NOT NULL would not match.
    _columnsPets.put("petId", new TableInfo.Column("petId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // Room compares the type affinity derived from the declared type, not the literal word. "TEXT"
    // here therefore also matches a stored VARCHAR or CLOB declaration, which SQLite gives the
    // same TEXT affinity.
    _columnsPets.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // sex requires NOT NULL while most of its neighbours are nullable. The stored column must
    // match in both directions: a nullable sex fails, and so would a NOT NULL nickName.
    _columnsPets.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("breedId", new TableInfo.Column("breedId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // REAL columns compare by REAL affinity, so a stored FLOAT or DOUBLE declaration counts as the
    // same type.
    _columnsPets.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("adoptionDate", new TableInfo.Column("adoptionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // neuter must be NOT NULL, yet neuterDate on the next line is nullable. Each column's flag is
    // checked on its own.
    _columnsPets.put("neuter", new TableInfo.Column("neuter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("neuterDate", new TableInfo.Column("neuterDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("deceased", new TableInfo.Column("deceased", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("deceasedDate", new TableInfo.Column("deceasedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("ownMemberId", new TableInfo.Column("ownMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // This side is marked CREATED_FROM_ENTITY, so Room checks a stored DEFAULT clause only where a
    // default is named here. status must be declared with default 2 on disk. Columns whose default
    // here is null accept any default the stored table has.
    _columnsPets.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "2", TableInfo.CREATED_FROM_ENTITY));
    // sort is both NOT NULL and defaulted to 0. Both the constraint and the default must agree
    // with the stored declaration.
    _columnsPets.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("weightGoal", new TableInfo.Column("weightGoal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("conditionResult", new TableInfo.Column("conditionResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("microchip", new TableInfo.Column("microchip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("licence", new TableInfo.Column("licence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("otherBreedName", new TableInfo.Column("otherBreedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("furColorId", new TableInfo.Column("furColorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The last column, ownType, goes to SdkHelpers.putColumnAndCreateSet together with
    // _columnsPets instead of a plain put. The set it returns sits in the foreign-key position of
    // the TableInfo constructor, so it is compared with the foreign keys read from the stored
    // table. The map handed to TableInfo on the next lines is the same _columnsPets object, so the
    // column map is complete only after this call.
    final HashSet _columnsPets_1 = SdkHelpers.putColumnAndCreateSet(_columnsPets, "ownType", new TableInfo.Column("ownType", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY), 0);
    // The index set is empty rather than null. Room's TableInfo.equals skips the index comparison
    // only when one side is null, so this table is expected to carry no index at all. An index
    // created on disk, for example by a migration, makes this table fail the check until it is
    // also declared here.
    final HashSet<TableInfo.Index> _indicesPets = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPets = new TableInfo("Pets", _columnsPets, _columnsPets_1, _indicesPets);
    // TableInfo.read builds its description from SQLite's own reports on the named table. A table
    // missing from the file therefore comes back with no columns and fails the comparison below
    // with an empty "Found" part, rather than throwing.
    final TableInfo _existingPets = TableInfo.read(connection, "Pets");
    // Equality covers the table name, the whole column map, the foreign keys and the indices.
    // Whole maps are compared, so an extra column on disk fails just as a missing or altered one
    // does. The method returns at the first table that differs, so only that table is reported
    // even when later tables differ too.
    if (!_infoPets.equals(_existingPets)) {
      // The message names the table, then in parentheses the entity class it maps to, then both
      // layouts in full. The class name here is plain text and is not checked against any class,
      // so renaming an entity leaves this string stale without breaking the check.
      return new RoomOpenDelegate.ValidationResult(false, "Pets(com.garlador.client.db.entity.PetEntity).\n"
              + " Expected:\n" + _infoPets + "\n"
              + " Found:\n" + _existingPets);
    }
    // Five columns, matching the capacity of 5. HashMap rounds this up to an 8-slot table with a
    // resize threshold of 6.
    final HashMap<String, TableInfo.Column> _columnsBreeds = new HashMap<String, TableInfo.Column>(5);
    // Unlike petId in Pets, breedId here is an INTEGER key that also requires NOT NULL. Each
    // table's key declaration is matched exactly as written.
    _columnsBreeds.put("breedId", new TableInfo.Column("breedId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBreeds.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBreeds.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // hot requires NOT NULL while the text columns around it do not.
    _columnsBreeds.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsBreeds_1 = SdkHelpers.putColumnAndCreateSet(_columnsBreeds, "icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesBreeds = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBreeds = new TableInfo("Breeds", _columnsBreeds, _columnsBreeds_1, _indicesBreeds);
    final TableInfo _existingBreeds = TableInfo.read(connection, "Breeds");
    if (!_infoBreeds.equals(_existingBreeds)) {
      return new RoomOpenDelegate.ValidationResult(false, "Breeds(com.garlador.client.db.entity.BreedEntity).\n"
              + " Expected:\n" + _infoBreeds + "\n"
              + " Found:\n" + _existingBreeds);
    }
    // Twelve columns, matching the capacity of 12.
    final HashMap<String, TableInfo.Column> _columnsReminders = new HashMap<String, TableInfo.Column>(12);
    _columnsReminders.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("repeat", new TableInfo.Column("repeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // remindId is the key even though it is put fourth. A HashMap keeps no insertion order, so the
    // key role comes only from the 1 in the fourth argument, never from where the line sits.
    _columnsReminders.put("remindId", new TableInfo.Column("remindId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("timeNext", new TableInfo.Column("timeNext", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // type is NOT NULL with default 9. The stored declaration must name that same default.
    _columnsReminders.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "9", TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("timeComplete", new TableInfo.Column("timeComplete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // enableShare has default 1 but stays nullable. A default does not imply NOT NULL here, so the
    // stored column must omit NOT NULL.
    final HashSet _columnsReminders_1 = SdkHelpers.putColumnAndCreateSet(_columnsReminders, "enableShare", new TableInfo.Column("enableShare", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesReminders = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoReminders = new TableInfo("Reminders", _columnsReminders, _columnsReminders_1, _indicesReminders);
    final TableInfo _existingReminders = TableInfo.read(connection, "Reminders");
    if (!_infoReminders.equals(_existingReminders)) {
      return new RoomOpenDelegate.ValidationResult(false, "Reminders(com.garlador.client.db.entity.ReminderEntity).\n"
              + " Expected:\n" + _infoReminders + "\n"
              + " Found:\n" + _existingReminders);
    }
    // Sixteen columns, matching the capacity of 16.
    final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(16);
    // memoId is the sole key and is expected without NOT NULL.
    _columnsNotes.put("memoId", new TableInfo.Column("memoId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("duration", new TableInfo.Column("duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("flexText1", new TableInfo.Column("flexText1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("flexText2", new TableInfo.Column("flexText2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("memoTypeName", new TableInfo.Column("memoTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("fileNames", new TableInfo.Column("fileNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // type is the only NOT NULL column in this table. A stored NOT NULL on any other column fails
    // the check.
    _columnsNotes.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("memoType", new TableInfo.Column("memoType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsNotes_1 = SdkHelpers.putColumnAndCreateSet(_columnsNotes, "addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoNotes = new TableInfo("Notes", _columnsNotes, _columnsNotes_1, _indicesNotes);
    final TableInfo _existingNotes = TableInfo.read(connection, "Notes");
    if (!_infoNotes.equals(_existingNotes)) {
      return new RoomOpenDelegate.ValidationResult(false, "Notes(com.garlador.client.db.entity.NoteEntity).\n"
              + " Expected:\n" + _infoNotes + "\n"
              + " Found:\n" + _existingNotes);
    }
    // Six columns, matching the capacity of 6.
    final HashMap<String, TableInfo.Column> _columnsMoments = new HashMap<String, TableInfo.Column>(6);
    // petId is NOT NULL here but is not part of the key. The key is communityId alone, so several
    // rows may share one petId.
    _columnsMoments.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMoments.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMoments.put("timeImage", new TableInfo.Column("timeImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMoments.put("timeUpload", new TableInfo.Column("timeUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMoments.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsMoments_1 = SdkHelpers.putColumnAndCreateSet(_columnsMoments, "addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesMoments = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMoments = new TableInfo("Moments", _columnsMoments, _columnsMoments_1, _indicesMoments);
    final TableInfo _existingMoments = TableInfo.read(connection, "Moments");
    if (!_infoMoments.equals(_existingMoments)) {
      return new RoomOpenDelegate.ValidationResult(false, "Moments(com.garlador.client.db.entity.MomentEntity).\n"
              + " Expected:\n" + _infoMoments + "\n"
              + " Found:\n" + _existingMoments);
    }
    // Eleven columns, matching the capacity of 11.
    final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(11);
    // messageId is a NOT NULL key. timeMessage and type are the only other columns that must be
    // NOT NULL.
    _columnsNotifications.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("relatedId", new TableInfo.Column("relatedId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("statusInvite", new TableInfo.Column("statusInvite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("timeMessage", new TableInfo.Column("timeMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsNotifications_1 = SdkHelpers.putColumnAndCreateSet(_columnsNotifications, "friend", new TableInfo.Column("friend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, _columnsNotifications_1, _indicesNotifications);
    final TableInfo _existingNotifications = TableInfo.read(connection, "Notifications");
    if (!_infoNotifications.equals(_existingNotifications)) {
      return new RoomOpenDelegate.ValidationResult(false, "Notifications(com.garlador.client.db.entity.NotificationEntity).\n"
              + " Expected:\n" + _infoNotifications + "\n"
              + " Found:\n" + _existingNotifications);
    }
    // Eight columns, matching the capacity of 8.
    final HashMap<String, TableInfo.Column> _columnsFeedbacks = new HashMap<String, TableInfo.Column>(8);
    _columnsFeedbacks.put("feedbackId", new TableInfo.Column("feedbackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("mine", new TableInfo.Column("mine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("timeAdd", new TableInfo.Column("timeAdd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFeedbacks_1 = SdkHelpers.putColumnAndCreateSet(_columnsFeedbacks, "extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFeedbacks = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFeedbacks = new TableInfo("Feedbacks", _columnsFeedbacks, _columnsFeedbacks_1, _indicesFeedbacks);
    final TableInfo _existingFeedbacks = TableInfo.read(connection, "Feedbacks");
    if (!_infoFeedbacks.equals(_existingFeedbacks)) {
      return new RoomOpenDelegate.ValidationResult(false, "Feedbacks(com.garlador.client.db.entity.FeedbackEntity).\n"
              + " Expected:\n" + _infoFeedbacks + "\n"
              + " Found:\n" + _existingFeedbacks);
    }
    // Nine columns, matching the capacity of 9.
    final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(9);
    // deviceId is the key here and is expected without NOT NULL. In Devices the same column name
    // is a NOT NULL key, so the two tables declare it differently.
    _columnsTags.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("contactAddress", new TableInfo.Column("contactAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("messageBoard", new TableInfo.Column("messageBoard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("pet", new TableInfo.Column("pet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("privacy", new TableInfo.Column("privacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // privacyDetail is NOT NULL with default 0 and is the column handed to the helper. Its default
    // is checked against the stored declaration like any other.
    final HashSet _columnsTags_1 = SdkHelpers.putColumnAndCreateSet(_columnsTags, "privacyDetail", new TableInfo.Column("privacyDetail", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTags = new TableInfo("Tags", _columnsTags, _columnsTags_1, _indicesTags);
    final TableInfo _existingTags = TableInfo.read(connection, "Tags");
    if (!_infoTags.equals(_existingTags)) {
      return new RoomOpenDelegate.ValidationResult(false, "Tags(com.garlador.client.db.entity.TagEntity).\n"
              + " Expected:\n" + _infoTags + "\n"
              + " Found:\n" + _existingTags);
    }
    // Twelve columns, matching the capacity of 12.
    final HashMap<String, TableInfo.Column> _columnsDevices = new HashMap<String, TableInfo.Column>(12);
    // deviceId is a NOT NULL key here, unlike in Tags and PetCards.
    _columnsDevices.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("deviceIcon", new TableInfo.Column("deviceIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("petIds", new TableInfo.Column("petIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("viewUrl", new TableInfo.Column("viewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("newEventCount", new TableInfo.Column("newEventCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsDevices_1 = SdkHelpers.putColumnAndCreateSet(_columnsDevices, "customName", new TableInfo.Column("customName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDevices = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDevices = new TableInfo("Devices", _columnsDevices, _columnsDevices_1, _indicesDevices);
    final TableInfo _existingDevices = TableInfo.read(connection, "Devices");
    if (!_infoDevices.equals(_existingDevices)) {
      return new RoomOpenDelegate.ValidationResult(false, "Devices(com.garlador.client.db.entity.DeviceEntity).\n"
              + " Expected:\n" + _infoDevices + "\n"
              + " Found:\n" + _existingDevices);
    }
    // Capacity 2 for id plus content. DewormingTypes, PhysicalExamTypes, VaccineTypes, Brands,
    // CareServices, ReportReasons and the Opt tables use the same two-column shape, but each is
    // checked separately against its own table name.
    final HashMap<String, TableInfo.Column> _columnsMessageBoards = new HashMap<String, TableInfo.Column>(2);
    _columnsMessageBoards.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsMessageBoards_1 = SdkHelpers.putColumnAndCreateSet(_columnsMessageBoards, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesMessageBoards = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMessageBoards = new TableInfo("MessageBoards", _columnsMessageBoards, _columnsMessageBoards_1, _indicesMessageBoards);
    final TableInfo _existingMessageBoards = TableInfo.read(connection, "MessageBoards");
    if (!_infoMessageBoards.equals(_existingMessageBoards)) {
      return new RoomOpenDelegate.ValidationResult(false, "MessageBoards(com.garlador.client.db.entity.MsgBoardEntity).\n"
              + " Expected:\n" + _infoMessageBoards + "\n"
              + " Found:\n" + _existingMessageBoards);
    }
    final HashMap<String, TableInfo.Column> _columnsDewormingTypes = new HashMap<String, TableInfo.Column>(2);
    _columnsDewormingTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsDewormingTypes_1 = SdkHelpers.putColumnAndCreateSet(_columnsDewormingTypes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDewormingTypes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDewormingTypes = new TableInfo("DewormingTypes", _columnsDewormingTypes, _columnsDewormingTypes_1, _indicesDewormingTypes);
    final TableInfo _existingDewormingTypes = TableInfo.read(connection, "DewormingTypes");
    if (!_infoDewormingTypes.equals(_existingDewormingTypes)) {
      return new RoomOpenDelegate.ValidationResult(false, "DewormingTypes(com.garlador.client.db.entity.DewormingTypeEntity).\n"
              + " Expected:\n" + _infoDewormingTypes + "\n"
              + " Found:\n" + _existingDewormingTypes);
    }
    final HashMap<String, TableInfo.Column> _columnsPhysicalExamTypes = new HashMap<String, TableInfo.Column>(2);
    _columnsPhysicalExamTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPhysicalExamTypes_1 = SdkHelpers.putColumnAndCreateSet(_columnsPhysicalExamTypes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPhysicalExamTypes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPhysicalExamTypes = new TableInfo("PhysicalExamTypes", _columnsPhysicalExamTypes, _columnsPhysicalExamTypes_1, _indicesPhysicalExamTypes);
    final TableInfo _existingPhysicalExamTypes = TableInfo.read(connection, "PhysicalExamTypes");
    if (!_infoPhysicalExamTypes.equals(_existingPhysicalExamTypes)) {
      return new RoomOpenDelegate.ValidationResult(false, "PhysicalExamTypes(com.garlador.client.db.entity.PhysicalExamTypeEntity).\n"
              + " Expected:\n" + _infoPhysicalExamTypes + "\n"
              + " Found:\n" + _existingPhysicalExamTypes);
    }
    final HashMap<String, TableInfo.Column> _columnsVaccineTypes = new HashMap<String, TableInfo.Column>(2);
    _columnsVaccineTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsVaccineTypes_1 = SdkHelpers.putColumnAndCreateSet(_columnsVaccineTypes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesVaccineTypes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoVaccineTypes = new TableInfo("VaccineTypes", _columnsVaccineTypes, _columnsVaccineTypes_1, _indicesVaccineTypes);
    final TableInfo _existingVaccineTypes = TableInfo.read(connection, "VaccineTypes");
    if (!_infoVaccineTypes.equals(_existingVaccineTypes)) {
      return new RoomOpenDelegate.ValidationResult(false, "VaccineTypes(com.garlador.client.db.entity.VaccineTypeEntity).\n"
              + " Expected:\n" + _infoVaccineTypes + "\n"
              + " Found:\n" + _existingVaccineTypes);
    }
    // Four columns, matching the capacity of 4.
    final HashMap<String, TableInfo.Column> _columnsEmojiCategory = new HashMap<String, TableInfo.Column>(4);
    _columnsEmojiCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmojiCategory.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmojiCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsEmojiCategory_1 = SdkHelpers.putColumnAndCreateSet(_columnsEmojiCategory, "label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesEmojiCategory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEmojiCategory = new TableInfo("EmojiCategory", _columnsEmojiCategory, _columnsEmojiCategory_1, _indicesEmojiCategory);
    final TableInfo _existingEmojiCategory = TableInfo.read(connection, "EmojiCategory");
    if (!_infoEmojiCategory.equals(_existingEmojiCategory)) {
      // The entity class in this message lies in a different package from most others. This is
      // only message text and plays no part in the comparison.
      return new RoomOpenDelegate.ValidationResult(false, "EmojiCategory(com.garlador.client.meitu.db.entity.EmojiCategoryEntity).\n"
              + " Expected:\n" + _infoEmojiCategory + "\n"
              + " Found:\n" + _existingEmojiCategory);
    }
    final HashMap<String, TableInfo.Column> _columnsEmojiData = new HashMap<String, TableInfo.Column>(6);
    _columnsEmojiData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmojiData.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmojiData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmojiData.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // categoryId and enableVip must both be NOT NULL, alongside the key and idx.
    _columnsEmojiData.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsEmojiData_1 = SdkHelpers.putColumnAndCreateSet(_columnsEmojiData, "enableVip", new TableInfo.Column("enableVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesEmojiData = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEmojiData = new TableInfo("EmojiData", _columnsEmojiData, _columnsEmojiData_1, _indicesEmojiData);
    final TableInfo _existingEmojiData = TableInfo.read(connection, "EmojiData");
    if (!_infoEmojiData.equals(_existingEmojiData)) {
      return new RoomOpenDelegate.ValidationResult(false, "EmojiData(com.garlador.client.meitu.db.entity.EmojiDataEntity).\n"
              + " Expected:\n" + _infoEmojiData + "\n"
              + " Found:\n" + _existingEmojiData);
    }
    // Same column layout as Moments, but checked as a separate table. A change made to one of the
    // two layouts does not carry over to the other.
    final HashMap<String, TableInfo.Column> _columnsLocalMoments = new HashMap<String, TableInfo.Column>(6);
    _columnsLocalMoments.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocalMoments.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocalMoments.put("timeImage", new TableInfo.Column("timeImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocalMoments.put("timeUpload", new TableInfo.Column("timeUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocalMoments.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsLocalMoments_1 = SdkHelpers.putColumnAndCreateSet(_columnsLocalMoments, "addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesLocalMoments = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLocalMoments = new TableInfo("LocalMoments", _columnsLocalMoments, _columnsLocalMoments_1, _indicesLocalMoments);
    final TableInfo _existingLocalMoments = TableInfo.read(connection, "LocalMoments");
    if (!_infoLocalMoments.equals(_existingLocalMoments)) {
      return new RoomOpenDelegate.ValidationResult(false, "LocalMoments(com.garlador.client.db.entity.LocalMomentEntity).\n"
              + " Expected:\n" + _infoLocalMoments + "\n"
              + " Found:\n" + _existingLocalMoments);
    }
    final HashMap<String, TableInfo.Column> _columnsBrands = new HashMap<String, TableInfo.Column>(2);
    _columnsBrands.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsBrands_1 = SdkHelpers.putColumnAndCreateSet(_columnsBrands, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesBrands = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBrands = new TableInfo("Brands", _columnsBrands, _columnsBrands_1, _indicesBrands);
    final TableInfo _existingBrands = TableInfo.read(connection, "Brands");
    if (!_infoBrands.equals(_existingBrands)) {
      return new RoomOpenDelegate.ValidationResult(false, "Brands(com.garlador.client.db.entity.BrandEntity).\n"
              + " Expected:\n" + _infoBrands + "\n"
              + " Found:\n" + _existingBrands);
    }
    final HashMap<String, TableInfo.Column> _columnsCareServices = new HashMap<String, TableInfo.Column>(2);
    _columnsCareServices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsCareServices_1 = SdkHelpers.putColumnAndCreateSet(_columnsCareServices, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesCareServices = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCareServices = new TableInfo("CareServices", _columnsCareServices, _columnsCareServices_1, _indicesCareServices);
    final TableInfo _existingCareServices = TableInfo.read(connection, "CareServices");
    if (!_infoCareServices.equals(_existingCareServices)) {
      return new RoomOpenDelegate.ValidationResult(false, "CareServices(com.garlador.client.db.entity.CareServicesEntity).\n"
              + " Expected:\n" + _infoCareServices + "\n"
              + " Found:\n" + _existingCareServices);
    }
    // Seven columns, matching the capacity of 7.
    final HashMap<String, TableInfo.Column> _columnsTagRecords = new HashMap<String, TableInfo.Column>(7);
    _columnsTagRecords.put("historyId", new TableInfo.Column("historyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTagRecords.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // time and deviceId must be NOT NULL, while lat, lng and gpsType stay nullable.
    _columnsTagRecords.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTagRecords.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTagRecords.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTagRecords.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsTagRecords_1 = SdkHelpers.putColumnAndCreateSet(_columnsTagRecords, "gpsType", new TableInfo.Column("gpsType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesTagRecords = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTagRecords = new TableInfo("TagRecords", _columnsTagRecords, _columnsTagRecords_1, _indicesTagRecords);
    final TableInfo _existingTagRecords = TableInfo.read(connection, "TagRecords");
    if (!_infoTagRecords.equals(_existingTagRecords)) {
      return new RoomOpenDelegate.ValidationResult(false, "TagRecords(com.garlador.client.db.entity.TagRecordEntity).\n"
              + " Expected:\n" + _infoTagRecords + "\n"
              + " Found:\n" + _existingTagRecords);
    }
    // Fourteen columns, matching the capacity of 14.
    final HashMap<String, TableInfo.Column> _columnsPetCards = new HashMap<String, TableInfo.Column>(14);
    // deviceId is the sole key and is expected without NOT NULL. petId here is an ordinary
    // nullable column.
    _columnsPetCards.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("viewUrl", new TableInfo.Column("viewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("memberNickName", new TableInfo.Column("memberNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("memberProfileUrl", new TableInfo.Column("memberProfileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("petNickName", new TableInfo.Column("petNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("petProfileUrl", new TableInfo.Column("petProfileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // enableUsageWarn is NOT NULL with default 0. enableRecurWarn below is declared the same way,
    // and both defaults are checked.
    _columnsPetCards.put("enableUsageWarn", new TableInfo.Column("enableUsageWarn", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("wasteBags", new TableInfo.Column("wasteBags", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("dailyUsage", new TableInfo.Column("dailyUsage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("enableRecurWarn", new TableInfo.Column("enableRecurWarn", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("warnRecur", new TableInfo.Column("warnRecur", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("warnTimeStart", new TableInfo.Column("warnTimeStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPetCards_1 = SdkHelpers.putColumnAndCreateSet(_columnsPetCards, "subscribeDiscount", new TableInfo.Column("subscribeDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPetCards = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPetCards = new TableInfo("PetCards", _columnsPetCards, _columnsPetCards_1, _indicesPetCards);
    final TableInfo _existingPetCards = TableInfo.read(connection, "PetCards");
    if (!_infoPetCards.equals(_existingPetCards)) {
      return new RoomOpenDelegate.ValidationResult(false, "PetCards(com.garlador.client.db.entity.PetCardEntity).\n"
              + " Expected:\n" + _infoPetCards + "\n"
              + " Found:\n" + _existingPetCards);
    }
    // Capacity 3 for memberId, familyName and sort.
    final HashMap<String, TableInfo.Column> _columnsFamilies = new HashMap<String, TableInfo.Column>(3);
    _columnsFamilies.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilies.put("familyName", new TableInfo.Column("familyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // sort must be NOT NULL but has no default here, so any stored default passes.
    final HashSet _columnsFamilies_1 = SdkHelpers.putColumnAndCreateSet(_columnsFamilies, "sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFamilies = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFamilies = new TableInfo("Families", _columnsFamilies, _columnsFamilies_1, _indicesFamilies);
    final TableInfo _existingFamilies = TableInfo.read(connection, "Families");
    if (!_infoFamilies.equals(_existingFamilies)) {
      return new RoomOpenDelegate.ValidationResult(false, "Families(com.garlador.client.db.entity.FamilyEntity).\n"
              + " Expected:\n" + _infoFamilies + "\n"
              + " Found:\n" + _existingFamilies);
    }
    // Eight columns, matching the capacity of 8.
    final HashMap<String, TableInfo.Column> _columnsFamilyMembers = new HashMap<String, TableInfo.Column>(8);
    // id is the sole key and is expected without NOT NULL. familyId and memberId are NOT NULL but
    // are not part of the key.
    _columnsFamilyMembers.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("timeJoin", new TableInfo.Column("timeJoin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFamilyMembers_1 = SdkHelpers.putColumnAndCreateSet(_columnsFamilyMembers, "petIds", new TableInfo.Column("petIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFamilyMembers = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFamilyMembers = new TableInfo("FamilyMembers", _columnsFamilyMembers, _columnsFamilyMembers_1, _indicesFamilyMembers);
    final TableInfo _existingFamilyMembers = TableInfo.read(connection, "FamilyMembers");
    if (!_infoFamilyMembers.equals(_existingFamilyMembers)) {
      return new RoomOpenDelegate.ValidationResult(false, "FamilyMembers(com.garlador.client.db.entity.FamilyMemberEntity).\n"
              + " Expected:\n" + _infoFamilyMembers + "\n"
              + " Found:\n" + _existingFamilyMembers);
    }
    // Ten columns, matching the capacity of 10.
    final HashMap<String, TableInfo.Column> _columnsWalkRecords = new HashMap<String, TableInfo.Column>(10);
    // walkId is a NOT NULL key. timeStart, timeEnd, step, calorie and petId must also be NOT NULL.
    _columnsWalkRecords.put("walkId", new TableInfo.Column("walkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("walkGroupId", new TableInfo.Column("walkGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("timeEnd", new TableInfo.Column("timeEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("poop", new TableInfo.Column("poop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsWalkRecords_1 = SdkHelpers.putColumnAndCreateSet(_columnsWalkRecords, "pee", new TableInfo.Column("pee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesWalkRecords = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoWalkRecords = new TableInfo("WalkRecords", _columnsWalkRecords, _columnsWalkRecords_1, _indicesWalkRecords);
    final TableInfo _existingWalkRecords = TableInfo.read(connection, "WalkRecords");
    if (!_infoWalkRecords.equals(_existingWalkRecords)) {
      return new RoomOpenDelegate.ValidationResult(false, "WalkRecords(com.garlador.client.db.entity.WalkRecordEntity).\n"
              + " Expected:\n" + _infoWalkRecords + "\n"
              + " Found:\n" + _existingWalkRecords);
    }
    // Ten columns, matching the capacity of 10.
    final HashMap<String, TableInfo.Column> _columnsTasks = new HashMap<String, TableInfo.Column>(10);
    _columnsTasks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // routerType must be NOT NULL here. Popups declares it the same way, while Badges and PostTags
    // keep it nullable.
    _columnsTasks.put("routerType", new TableInfo.Column("routerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("pawprints", new TableInfo.Column("pawprints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsTasks_1 = SdkHelpers.putColumnAndCreateSet(_columnsTasks, "completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesTasks = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTasks = new TableInfo("Tasks", _columnsTasks, _columnsTasks_1, _indicesTasks);
    final TableInfo _existingTasks = TableInfo.read(connection, "Tasks");
    if (!_infoTasks.equals(_existingTasks)) {
      return new RoomOpenDelegate.ValidationResult(false, "Tasks(com.garlador.client.db.entity.TaskEntity).\n"
              + " Expected:\n" + _infoTasks + "\n"
              + " Found:\n" + _existingTasks);
    }
    // Nine columns, matching the capacity of 9.
    final HashMap<String, TableInfo.Column> _columnsPopups = new HashMap<String, TableInfo.Column>(9);
    _columnsPopups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("routerType", new TableInfo.Column("routerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPopups_1 = SdkHelpers.putColumnAndCreateSet(_columnsPopups, "type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPopups = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPopups = new TableInfo("Popups", _columnsPopups, _columnsPopups_1, _indicesPopups);
    final TableInfo _existingPopups = TableInfo.read(connection, "Popups");
    if (!_infoPopups.equals(_existingPopups)) {
      return new RoomOpenDelegate.ValidationResult(false, "Popups(com.garlador.client.db.entity.PopupEntity).\n"
              + " Expected:\n" + _infoPopups + "\n"
              + " Found:\n" + _existingPopups);
    }
    // Five columns, matching the capacity of 5.
    final HashMap<String, TableInfo.Column> _columnsLifeBrands = new HashMap<String, TableInfo.Column>(5);
    // brandId is the sole key and is expected without NOT NULL.
    _columnsLifeBrands.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeBrands.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeBrands.put("foodType", new TableInfo.Column("foodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeBrands.put("animal", new TableInfo.Column("animal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsLifeBrands_1 = SdkHelpers.putColumnAndCreateSet(_columnsLifeBrands, "type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesLifeBrands = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLifeBrands = new TableInfo("LifeBrands", _columnsLifeBrands, _columnsLifeBrands_1, _indicesLifeBrands);
    final TableInfo _existingLifeBrands = TableInfo.read(connection, "LifeBrands");
    if (!_infoLifeBrands.equals(_existingLifeBrands)) {
      return new RoomOpenDelegate.ValidationResult(false, "LifeBrands(com.garlador.client.db.entity.LifeBrandEntity).\n"
              + " Expected:\n" + _infoLifeBrands + "\n"
              + " Found:\n" + _existingLifeBrands);
    }
    // Six columns, matching the capacity of 6.
    final HashMap<String, TableInfo.Column> _columnsLifeProducts = new HashMap<String, TableInfo.Column>(6);
    _columnsLifeProducts.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeProducts.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeProducts.put("animal", new TableInfo.Column("animal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // productId is the key, not brandId, so several products may share a brandId.
    _columnsLifeProducts.put("productId", new TableInfo.Column("productId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeProducts.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsLifeProducts_1 = SdkHelpers.putColumnAndCreateSet(_columnsLifeProducts, "foodType", new TableInfo.Column("foodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesLifeProducts = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLifeProducts = new TableInfo("LifeProducts", _columnsLifeProducts, _columnsLifeProducts_1, _indicesLifeProducts);
    final TableInfo _existingLifeProducts = TableInfo.read(connection, "LifeProducts");
    if (!_infoLifeProducts.equals(_existingLifeProducts)) {
      return new RoomOpenDelegate.ValidationResult(false, "LifeProducts(com.garlador.client.db.entity.LifeProductEntity).\n"
              + " Expected:\n" + _infoLifeProducts + "\n"
              + " Found:\n" + _existingLifeProducts);
    }
    // Eight columns, matching the capacity of 8.
    final HashMap<String, TableInfo.Column> _columnsBehaviors = new HashMap<String, TableInfo.Column>(8);
    // petId is the sole NOT NULL key. A table that matches therefore holds at most one row per
    // petId. Diets, Groomings and Healths are keyed the same way.
    _columnsBehaviors.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("trained", new TableInfo.Column("trained", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("friendlyWithChildren", new TableInfo.Column("friendlyWithChildren", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("friendlyWithDog", new TableInfo.Column("friendlyWithDog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("friendlyWithCat", new TableInfo.Column("friendlyWithCat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("leftAlone", new TableInfo.Column("leftAlone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("exerciseDuration", new TableInfo.Column("exerciseDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsBehaviors_1 = SdkHelpers.putColumnAndCreateSet(_columnsBehaviors, "additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesBehaviors = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBehaviors = new TableInfo("Behaviors", _columnsBehaviors, _columnsBehaviors_1, _indicesBehaviors);
    final TableInfo _existingBehaviors = TableInfo.read(connection, "Behaviors");
    if (!_infoBehaviors.equals(_existingBehaviors)) {
      return new RoomOpenDelegate.ValidationResult(false, "Behaviors(com.garlador.client.db.entity.BehaviorEntity).\n"
              + " Expected:\n" + _infoBehaviors + "\n"
              + " Found:\n" + _existingBehaviors);
    }
    // Six columns, matching the capacity of 6.
    final HashMap<String, TableInfo.Column> _columnsDiets = new HashMap<String, TableInfo.Column>(6);
    _columnsDiets.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDiets.put("staple", new TableInfo.Column("staple", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDiets.put("snack", new TableInfo.Column("snack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDiets.put("favorite", new TableInfo.Column("favorite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDiets.put("disgusting", new TableInfo.Column("disgusting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsDiets_1 = SdkHelpers.putColumnAndCreateSet(_columnsDiets, "additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDiets = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDiets = new TableInfo("Diets", _columnsDiets, _columnsDiets_1, _indicesDiets);
    final TableInfo _existingDiets = TableInfo.read(connection, "Diets");
    if (!_infoDiets.equals(_existingDiets)) {
      return new RoomOpenDelegate.ValidationResult(false, "Diets(com.garlador.client.db.entity.DietEntity).\n"
              + " Expected:\n" + _infoDiets + "\n"
              + " Found:\n" + _existingDiets);
    }
    // Five columns, matching the capacity of 5.
    final HashMap<String, TableInfo.Column> _columnsGroomings = new HashMap<String, TableInfo.Column>(5);
    _columnsGroomings.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGroomings.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGroomings.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGroomings.put("washingDuration", new TableInfo.Column("washingDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsGroomings_1 = SdkHelpers.putColumnAndCreateSet(_columnsGroomings, "additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesGroomings = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoGroomings = new TableInfo("Groomings", _columnsGroomings, _columnsGroomings_1, _indicesGroomings);
    final TableInfo _existingGroomings = TableInfo.read(connection, "Groomings");
    if (!_infoGroomings.equals(_existingGroomings)) {
      return new RoomOpenDelegate.ValidationResult(false, "Groomings(com.garlador.client.db.entity.GroomingEntity).\n"
              + " Expected:\n" + _infoGroomings + "\n"
              + " Found:\n" + _existingGroomings);
    }
    // Four columns, matching the capacity of 4.
    final HashMap<String, TableInfo.Column> _columnsHealths = new HashMap<String, TableInfo.Column>(4);
    _columnsHealths.put("conditions", new TableInfo.Column("conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealths.put("allergies", new TableInfo.Column("allergies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // petId is the key even though it is put third. Only the position argument marks a key column.
    _columnsHealths.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsHealths_1 = SdkHelpers.putColumnAndCreateSet(_columnsHealths, "additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesHealths = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoHealths = new TableInfo("Healths", _columnsHealths, _columnsHealths_1, _indicesHealths);
    final TableInfo _existingHealths = TableInfo.read(connection, "Healths");
    if (!_infoHealths.equals(_existingHealths)) {
      return new RoomOpenDelegate.ValidationResult(false, "Healths(com.garlador.client.db.entity.HealthEntity).\n"
              + " Expected:\n" + _infoHealths + "\n"
              + " Found:\n" + _existingHealths);
    }
    final HashMap<String, TableInfo.Column> _columnsOptHealthConditions = new HashMap<String, TableInfo.Column>(2);
    _columnsOptHealthConditions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptHealthConditions_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptHealthConditions, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptHealthConditions = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptHealthConditions = new TableInfo("OptHealthConditions", _columnsOptHealthConditions, _columnsOptHealthConditions_1, _indicesOptHealthConditions);
    final TableInfo _existingOptHealthConditions = TableInfo.read(connection, "OptHealthConditions");
    if (!_infoOptHealthConditions.equals(_existingOptHealthConditions)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptHealthConditions(com.garlador.client.db.entity.OptHealthConditionsEntity).\n"
              + " Expected:\n" + _infoOptHealthConditions + "\n"
              + " Found:\n" + _existingOptHealthConditions);
    }
    final HashMap<String, TableInfo.Column> _columnsOptAllergies = new HashMap<String, TableInfo.Column>(2);
    _columnsOptAllergies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptAllergies_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptAllergies, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptAllergies = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptAllergies = new TableInfo("OptAllergies", _columnsOptAllergies, _columnsOptAllergies_1, _indicesOptAllergies);
    final TableInfo _existingOptAllergies = TableInfo.read(connection, "OptAllergies");
    if (!_infoOptAllergies.equals(_existingOptAllergies)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptAllergies(com.garlador.client.db.entity.OptAllergiesEntity).\n"
              + " Expected:\n" + _infoOptAllergies + "\n"
              + " Found:\n" + _existingOptAllergies);
    }
    final HashMap<String, TableInfo.Column> _columnsOptBehaviors = new HashMap<String, TableInfo.Column>(2);
    _columnsOptBehaviors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptBehaviors_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptBehaviors, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptBehaviors = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptBehaviors = new TableInfo("OptBehaviors", _columnsOptBehaviors, _columnsOptBehaviors_1, _indicesOptBehaviors);
    final TableInfo _existingOptBehaviors = TableInfo.read(connection, "OptBehaviors");
    if (!_infoOptBehaviors.equals(_existingOptBehaviors)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptBehaviors(com.garlador.client.db.entity.OptBehaviorEntity).\n"
              + " Expected:\n" + _infoOptBehaviors + "\n"
              + " Found:\n" + _existingOptBehaviors);
    }
    final HashMap<String, TableInfo.Column> _columnsOptExerciseTimes = new HashMap<String, TableInfo.Column>(2);
    _columnsOptExerciseTimes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptExerciseTimes_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptExerciseTimes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptExerciseTimes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptExerciseTimes = new TableInfo("OptExerciseTimes", _columnsOptExerciseTimes, _columnsOptExerciseTimes_1, _indicesOptExerciseTimes);
    final TableInfo _existingOptExerciseTimes = TableInfo.read(connection, "OptExerciseTimes");
    if (!_infoOptExerciseTimes.equals(_existingOptExerciseTimes)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptExerciseTimes(com.garlador.client.db.entity.OptExerciseTimeEntity).\n"
              + " Expected:\n" + _infoOptExerciseTimes + "\n"
              + " Found:\n" + _existingOptExerciseTimes);
    }
    final HashMap<String, TableInfo.Column> _columnsOptAloneTimes = new HashMap<String, TableInfo.Column>(2);
    _columnsOptAloneTimes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptAloneTimes_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptAloneTimes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptAloneTimes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptAloneTimes = new TableInfo("OptAloneTimes", _columnsOptAloneTimes, _columnsOptAloneTimes_1, _indicesOptAloneTimes);
    final TableInfo _existingOptAloneTimes = TableInfo.read(connection, "OptAloneTimes");
    if (!_infoOptAloneTimes.equals(_existingOptAloneTimes)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptAloneTimes(com.garlador.client.db.entity.OptAloneTimeEntity).\n"
              + " Expected:\n" + _infoOptAloneTimes + "\n"
              + " Found:\n" + _existingOptAloneTimes);
    }
    final HashMap<String, TableInfo.Column> _columnsOptWashingTimes = new HashMap<String, TableInfo.Column>(2);
    _columnsOptWashingTimes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptWashingTimes_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptWashingTimes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptWashingTimes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptWashingTimes = new TableInfo("OptWashingTimes", _columnsOptWashingTimes, _columnsOptWashingTimes_1, _indicesOptWashingTimes);
    final TableInfo _existingOptWashingTimes = TableInfo.read(connection, "OptWashingTimes");
    if (!_infoOptWashingTimes.equals(_existingOptWashingTimes)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptWashingTimes(com.garlador.client.db.entity.OptWashingTimeEntity).\n"
              + " Expected:\n" + _infoOptWashingTimes + "\n"
              + " Found:\n" + _existingOptWashingTimes);
    }
    final HashMap<String, TableInfo.Column> _columnsOptWashingTemps = new HashMap<String, TableInfo.Column>(2);
    _columnsOptWashingTemps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptWashingTemps_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptWashingTemps, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptWashingTemps = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptWashingTemps = new TableInfo("OptWashingTemps", _columnsOptWashingTemps, _columnsOptWashingTemps_1, _indicesOptWashingTemps);
    final TableInfo _existingOptWashingTemps = TableInfo.read(connection, "OptWashingTemps");
    if (!_infoOptWashingTemps.equals(_existingOptWashingTemps)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptWashingTemps(com.garlador.client.db.entity.OptWashingTempEntity).\n"
              + " Expected:\n" + _infoOptWashingTemps + "\n"
              + " Found:\n" + _existingOptWashingTemps);
    }
    final HashMap<String, TableInfo.Column> _columnsOptFoods = new HashMap<String, TableInfo.Column>(2);
    _columnsOptFoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptFoods_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptFoods, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptFoods = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptFoods = new TableInfo("OptFoods", _columnsOptFoods, _columnsOptFoods_1, _indicesOptFoods);
    final TableInfo _existingOptFoods = TableInfo.read(connection, "OptFoods");
    if (!_infoOptFoods.equals(_existingOptFoods)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptFoods(com.garlador.client.db.entity.OptFoodEntity).\n"
              + " Expected:\n" + _infoOptFoods + "\n"
              + " Found:\n" + _existingOptFoods);
    }
    // Five columns, matching the capacity of 5.
    final HashMap<String, TableInfo.Column> _columnsBCSRecords = new HashMap<String, TableInfo.Column>(5);
    _columnsBCSRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBCSRecords.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBCSRecords.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBCSRecords.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsBCSRecords_1 = SdkHelpers.putColumnAndCreateSet(_columnsBCSRecords, "weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesBCSRecords = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBCSRecords = new TableInfo("BCSRecords", _columnsBCSRecords, _columnsBCSRecords_1, _indicesBCSRecords);
    final TableInfo _existingBCSRecords = TableInfo.read(connection, "BCSRecords");
    if (!_infoBCSRecords.equals(_existingBCSRecords)) {
      return new RoomOpenDelegate.ValidationResult(false, "BCSRecords(com.garlador.client.db.entity.BCSRecordEntity).\n"
              + " Expected:\n" + _infoBCSRecords + "\n"
              + " Found:\n" + _existingBCSRecords);
    }
    // Twenty-four columns, matching the capacity of 24.
    final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(24);
    // postId is the sole key and is expected without NOT NULL.
    _columnsPosts.put("postId", new TableInfo.Column("postId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("likedCount", new TableInfo.Column("likedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("timePost", new TableInfo.Column("timePost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("enableKol", new TableInfo.Column("enableKol", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("activityIds", new TableInfo.Column("activityIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // type is NOT NULL with default 1, and the stored default must match.
    _columnsPosts.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("imageCount", new TableInfo.Column("imageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPosts_1 = SdkHelpers.putColumnAndCreateSet(_columnsPosts, "statusFollowed", new TableInfo.Column("statusFollowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPosts = new TableInfo("Posts", _columnsPosts, _columnsPosts_1, _indicesPosts);
    final TableInfo _existingPosts = TableInfo.read(connection, "Posts");
    if (!_infoPosts.equals(_existingPosts)) {
      return new RoomOpenDelegate.ValidationResult(false, "Posts(com.garlador.client.db.entity.PostEntity).\n"
              + " Expected:\n" + _infoPosts + "\n"
              + " Found:\n" + _existingPosts);
    }
    // Seven columns, matching the capacity of 7.
    final HashMap<String, TableInfo.Column> _columnsPostPetTags = new HashMap<String, TableInfo.Column>(7);
    _columnsPostPetTags.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // postId at position 1 and petId at position 2 form a two-column primary key. The positions
    // must follow the column order of the stored PRIMARY KEY clause, so a table keyed on (petId,
    // postId) would not match even with the same columns.
    _columnsPostPetTags.put("petId", new TableInfo.Column("petId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostPetTags.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostPetTags.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostPetTags.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostPetTags.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostPetTags_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostPetTags, "sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostPetTags = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostPetTags = new TableInfo("PostPetTags", _columnsPostPetTags, _columnsPostPetTags_1, _indicesPostPetTags);
    final TableInfo _existingPostPetTags = TableInfo.read(connection, "PostPetTags");
    if (!_infoPostPetTags.equals(_existingPostPetTags)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostPetTags(com.garlador.client.db.entity.PostPetTagsEntity).\n"
              + " Expected:\n" + _infoPostPetTags + "\n"
              + " Found:\n" + _existingPostPetTags);
    }
    // Sixteen columns, matching the capacity of 16.
    final HashMap<String, TableInfo.Column> _columnsPostComments = new HashMap<String, TableInfo.Column>(16);
    // commentId alone is the key. postId further down is NOT NULL but not part of the key.
    _columnsPostComments.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("timeComment", new TableInfo.Column("timeComment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("mention", new TableInfo.Column("mention", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("likedCount", new TableInfo.Column("likedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostComments_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostComments, "vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostComments = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostComments = new TableInfo("PostComments", _columnsPostComments, _columnsPostComments_1, _indicesPostComments);
    final TableInfo _existingPostComments = TableInfo.read(connection, "PostComments");
    if (!_infoPostComments.equals(_existingPostComments)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostComments(com.garlador.client.db.entity.PostCommentEntity).\n"
              + " Expected:\n" + _infoPostComments + "\n"
              + " Found:\n" + _existingPostComments);
    }
    final HashMap<String, TableInfo.Column> _columnsReportReasons = new HashMap<String, TableInfo.Column>(2);
    _columnsReportReasons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsReportReasons_1 = SdkHelpers.putColumnAndCreateSet(_columnsReportReasons, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesReportReasons = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoReportReasons = new TableInfo("ReportReasons", _columnsReportReasons, _columnsReportReasons_1, _indicesReportReasons);
    final TableInfo _existingReportReasons = TableInfo.read(connection, "ReportReasons");
    if (!_infoReportReasons.equals(_existingReportReasons)) {
      return new RoomOpenDelegate.ValidationResult(false, "ReportReasons(com.garlador.client.db.entity.ReportReasonEntity).\n"
              + " Expected:\n" + _infoReportReasons + "\n"
              + " Found:\n" + _existingReportReasons);
    }
    // Capacity 3 for icon, id and content.
    final HashMap<String, TableInfo.Column> _columnsAIStyles = new HashMap<String, TableInfo.Column>(3);
    _columnsAIStyles.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAIStyles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsAIStyles_1 = SdkHelpers.putColumnAndCreateSet(_columnsAIStyles, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesAIStyles = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAIStyles = new TableInfo("AIStyles", _columnsAIStyles, _columnsAIStyles_1, _indicesAIStyles);
    final TableInfo _existingAIStyles = TableInfo.read(connection, "AIStyles");
    if (!_infoAIStyles.equals(_existingAIStyles)) {
      return new RoomOpenDelegate.ValidationResult(false, "AIStyles(com.garlador.client.meitu.db.entity.AIStyleEntity).\n"
              + " Expected:\n" + _infoAIStyles + "\n"
              + " Found:\n" + _existingAIStyles);
    }
    // Sixteen columns, matching the capacity of 16.
    final HashMap<String, TableInfo.Column> _columnsLostPets = new HashMap<String, TableInfo.Column>(16);
    _columnsLostPets.put("postId", new TableInfo.Column("postId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // lostDate is the only non-key column that must be NOT NULL.
    _columnsLostPets.put("lostDate", new TableInfo.Column("lostDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("lostLocation", new TableInfo.Column("lostLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("rewards", new TableInfo.Column("rewards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("petName", new TableInfo.Column("petName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsLostPets_1 = SdkHelpers.putColumnAndCreateSet(_columnsLostPets, "memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesLostPets = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLostPets = new TableInfo("LostPets", _columnsLostPets, _columnsLostPets_1, _indicesLostPets);
    final TableInfo _existingLostPets = TableInfo.read(connection, "LostPets");
    if (!_infoLostPets.equals(_existingLostPets)) {
      return new RoomOpenDelegate.ValidationResult(false, "LostPets(com.garlador.client.db.entity.LostPetEntity).\n"
              + " Expected:\n" + _infoLostPets + "\n"
              + " Found:\n" + _existingLostPets);
    }
    // Capacity 3 for id, remindId and time.
    final HashMap<String, TableInfo.Column> _columnsRemindersShadow = new HashMap<String, TableInfo.Column>(3);
    // id is the sole key and is expected without NOT NULL, while remindId and time must be NOT
    // NULL.
    _columnsRemindersShadow.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRemindersShadow.put("remindId", new TableInfo.Column("remindId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsRemindersShadow_1 = SdkHelpers.putColumnAndCreateSet(_columnsRemindersShadow, "time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesRemindersShadow = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoRemindersShadow = new TableInfo("RemindersShadow", _columnsRemindersShadow, _columnsRemindersShadow_1, _indicesRemindersShadow);
    final TableInfo _existingRemindersShadow = TableInfo.read(connection, "RemindersShadow");
    if (!_infoRemindersShadow.equals(_existingRemindersShadow)) {
      return new RoomOpenDelegate.ValidationResult(false, "RemindersShadow(com.garlador.client.db.entity.ReminderShadowEntity).\n"
              + " Expected:\n" + _infoRemindersShadow + "\n"
              + " Found:\n" + _existingRemindersShadow);
    }
    // Seven columns, matching the capacity of 7.
    final HashMap<String, TableInfo.Column> _columnsArticlesFavorite = new HashMap<String, TableInfo.Column>(7);
    _columnsArticlesFavorite.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsArticlesFavorite.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsArticlesFavorite.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsArticlesFavorite.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsArticlesFavorite.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsArticlesFavorite.put("timeFavorite", new TableInfo.Column("timeFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsArticlesFavorite_1 = SdkHelpers.putColumnAndCreateSet(_columnsArticlesFavorite, "postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesArticlesFavorite = new HashSet<TableInfo.Index>(0);
    // The stored table name contains an underscore, unlike the variable name. The read and the
    // comparison use the quoted literal, so the name must match the file exactly.
    final TableInfo _infoArticlesFavorite = new TableInfo("Articles_Favorite", _columnsArticlesFavorite, _columnsArticlesFavorite_1, _indicesArticlesFavorite);
    final TableInfo _existingArticlesFavorite = TableInfo.read(connection, "Articles_Favorite");
    if (!_infoArticlesFavorite.equals(_existingArticlesFavorite)) {
      return new RoomOpenDelegate.ValidationResult(false, "Articles_Favorite(com.garlador.client.db.entity.ArticleEntity).\n"
              + " Expected:\n" + _infoArticlesFavorite + "\n"
              + " Found:\n" + _existingArticlesFavorite);
    }
    // Four columns, matching the capacity of 4.
    final HashMap<String, TableInfo.Column> _columnsWeightRecords = new HashMap<String, TableInfo.Column>(4);
    _columnsWeightRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWeightRecords.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // weight must be NOT NULL REAL here, whereas weight in Pets and BCSRecords is nullable.
    _columnsWeightRecords.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsWeightRecords_1 = SdkHelpers.putColumnAndCreateSet(_columnsWeightRecords, "petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesWeightRecords = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoWeightRecords = new TableInfo("WeightRecords", _columnsWeightRecords, _columnsWeightRecords_1, _indicesWeightRecords);
    final TableInfo _existingWeightRecords = TableInfo.read(connection, "WeightRecords");
    if (!_infoWeightRecords.equals(_existingWeightRecords)) {
      return new RoomOpenDelegate.ValidationResult(false, "WeightRecords(com.garlador.client.db.entity.WeightRecordEntity).\n"
              + " Expected:\n" + _infoWeightRecords + "\n"
              + " Found:\n" + _existingWeightRecords);
    }
    // Eleven columns, matching the capacity of 11.
    final HashMap<String, TableInfo.Column> _columnsPostLiked = new HashMap<String, TableInfo.Column>(11);
    // id is the sole key and is expected without NOT NULL.
    _columnsPostLiked.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostLiked_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostLiked, "vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostLiked = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostLiked = new TableInfo("PostLiked", _columnsPostLiked, _columnsPostLiked_1, _indicesPostLiked);
    final TableInfo _existingPostLiked = TableInfo.read(connection, "PostLiked");
    if (!_infoPostLiked.equals(_existingPostLiked)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostLiked(com.garlador.client.db.entity.PostLikedEntity).\n"
              + " Expected:\n" + _infoPostLiked + "\n"
              + " Found:\n" + _existingPostLiked);
    }
    // Same seven columns as Articles_Favorite, checked separately against their own table name.
    final HashMap<String, TableInfo.Column> _columnsPostArticles = new HashMap<String, TableInfo.Column>(7);
    _columnsPostArticles.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostArticles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostArticles.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostArticles.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostArticles.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostArticles.put("timeFavorite", new TableInfo.Column("timeFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostArticles_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostArticles, "postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostArticles = new HashSet<TableInfo.Index>(0);
    // The stored name is Post_Articles, with an underscore. Only this literal is read and
    // compared.
    final TableInfo _infoPostArticles = new TableInfo("Post_Articles", _columnsPostArticles, _columnsPostArticles_1, _indicesPostArticles);
    final TableInfo _existingPostArticles = TableInfo.read(connection, "Post_Articles");
    if (!_infoPostArticles.equals(_existingPostArticles)) {
      return new RoomOpenDelegate.ValidationResult(false, "Post_Articles(com.garlador.client.model.PostArticleEntity).\n"
              + " Expected:\n" + _infoPostArticles + "\n"
              + " Found:\n" + _existingPostArticles);
    }
    // Thirteen columns, matching the capacity of 13.
    final HashMap<String, TableInfo.Column> _columnsMerchants = new HashMap<String, TableInfo.Column>(13);
    _columnsMerchants.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // lng and lat must be NOT NULL REAL here, while the same names are nullable in TagRecords and
    // LostPets.
    _columnsMerchants.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("businessScope", new TableInfo.Column("businessScope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("businessTime", new TableInfo.Column("businessTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsMerchants_1 = SdkHelpers.putColumnAndCreateSet(_columnsMerchants, "claimed", new TableInfo.Column("claimed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesMerchants = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMerchants = new TableInfo("Merchants", _columnsMerchants, _columnsMerchants_1, _indicesMerchants);
    final TableInfo _existingMerchants = TableInfo.read(connection, "Merchants");
    if (!_infoMerchants.equals(_existingMerchants)) {
      return new RoomOpenDelegate.ValidationResult(false, "Merchants(com.garlador.client.db.entity.MerchantEntity).\n"
              + " Expected:\n" + _infoMerchants + "\n"
              + " Found:\n" + _existingMerchants);
    }
    // Eleven columns, matching the capacity of 11.
    final HashMap<String, TableInfo.Column> _columnsPostFollowed = new HashMap<String, TableInfo.Column>(11);
    // owner at position 1 and memberId at position 2 make a two-column key, in that order.
    _columnsPostFollowed.put("owner", new TableInfo.Column("owner", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("statusFollowed", new TableInfo.Column("statusFollowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("enableKol", new TableInfo.Column("enableKol", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostFollowed_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostFollowed, "vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostFollowed = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostFollowed = new TableInfo("PostFollowed", _columnsPostFollowed, _columnsPostFollowed_1, _indicesPostFollowed);
    final TableInfo _existingPostFollowed = TableInfo.read(connection, "PostFollowed");
    if (!_infoPostFollowed.equals(_existingPostFollowed)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostFollowed(com.garlador.client.db.entity.PostFollowEntity).\n"
              + " Expected:\n" + _infoPostFollowed + "\n"
              + " Found:\n" + _existingPostFollowed);
    }
    // Eight columns, matching the capacity of 8.
    final HashMap<String, TableInfo.Column> _columnsPetCache = new HashMap<String, TableInfo.Column>(8);
    // petId at position 1 and memberId at position 2 form the key. The same petId may therefore
    // appear once for each memberId.
    _columnsPetCache.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPetCache_1 = SdkHelpers.putColumnAndCreateSet(_columnsPetCache, "avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPetCache = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPetCache = new TableInfo("PetCache", _columnsPetCache, _columnsPetCache_1, _indicesPetCache);
    final TableInfo _existingPetCache = TableInfo.read(connection, "PetCache");
    if (!_infoPetCache.equals(_existingPetCache)) {
      return new RoomOpenDelegate.ValidationResult(false, "PetCache(com.garlador.client.db.entity.PetCacheEntity).\n"
              + " Expected:\n" + _infoPetCache + "\n"
              + " Found:\n" + _existingPetCache);
    }
    // Eight columns, matching the capacity of 8.
    final HashMap<String, TableInfo.Column> _columnsCoupons = new HashMap<String, TableInfo.Column>(8);
    _columnsCoupons.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("couponId", new TableInfo.Column("couponId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("couponName", new TableInfo.Column("couponName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("couponType", new TableInfo.Column("couponType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("statusUse", new TableInfo.Column("statusUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("timeEnd", new TableInfo.Column("timeEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsCoupons_1 = SdkHelpers.putColumnAndCreateSet(_columnsCoupons, "coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesCoupons = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCoupons = new TableInfo("Coupons", _columnsCoupons, _columnsCoupons_1, _indicesCoupons);
    final TableInfo _existingCoupons = TableInfo.read(connection, "Coupons");
    if (!_infoCoupons.equals(_existingCoupons)) {
      return new RoomOpenDelegate.ValidationResult(false, "Coupons(com.garlador.client.db.entity.CouponEntity).\n"
              + " Expected:\n" + _infoCoupons + "\n"
              + " Found:\n" + _existingCoupons);
    }
    // Five columns, matching the capacity of 5.
    final HashMap<String, TableInfo.Column> _columnsCodeCoupons = new HashMap<String, TableInfo.Column>(5);
    _columnsCodeCoupons.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCodeCoupons.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCodeCoupons.put("discount", new TableInfo.Column("discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCodeCoupons.put("goodsUrl", new TableInfo.Column("goodsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // amount is REAL here but TEXT in Orders. Each table is matched against its own declared type.
    final HashSet _columnsCodeCoupons_1 = SdkHelpers.putColumnAndCreateSet(_columnsCodeCoupons, "amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesCodeCoupons = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCodeCoupons = new TableInfo("CodeCoupons", _columnsCodeCoupons, _columnsCodeCoupons_1, _indicesCodeCoupons);
    final TableInfo _existingCodeCoupons = TableInfo.read(connection, "CodeCoupons");
    if (!_infoCodeCoupons.equals(_existingCodeCoupons)) {
      return new RoomOpenDelegate.ValidationResult(false, "CodeCoupons(com.garlador.client.db.entity.CodeCouponEntity).\n"
              + " Expected:\n" + _infoCodeCoupons + "\n"
              + " Found:\n" + _existingCodeCoupons);
    }
    // Capacity 4 for recordId, group, goodsList and optionalQty.
    final HashMap<String, TableInfo.Column> _columnsGoodsCoupons = new HashMap<String, TableInfo.Column>(4);
    _columnsGoodsCoupons.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // group is the second key column, after recordId. The map key is the bare column name as it
    // appears in the stored table.
    _columnsGoodsCoupons.put("group", new TableInfo.Column("group", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsCoupons.put("goodsList", new TableInfo.Column("goodsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsGoodsCoupons_1 = SdkHelpers.putColumnAndCreateSet(_columnsGoodsCoupons, "optionalQty", new TableInfo.Column("optionalQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesGoodsCoupons = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoGoodsCoupons = new TableInfo("GoodsCoupons", _columnsGoodsCoupons, _columnsGoodsCoupons_1, _indicesGoodsCoupons);
    final TableInfo _existingGoodsCoupons = TableInfo.read(connection, "GoodsCoupons");
    if (!_infoGoodsCoupons.equals(_existingGoodsCoupons)) {
      return new RoomOpenDelegate.ValidationResult(false, "GoodsCoupons(com.garlador.client.db.entity.GoodsCouponEntity).\n"
              + " Expected:\n" + _infoGoodsCoupons + "\n"
              + " Found:\n" + _existingGoodsCoupons);
    }
    // Nine columns, matching the capacity of 9.
    final HashMap<String, TableInfo.Column> _columnsBadges = new HashMap<String, TableInfo.Column>(9);
    _columnsBadges.put("badgeId", new TableInfo.Column("badgeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("badgeName", new TableInfo.Column("badgeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("badgeImg", new TableInfo.Column("badgeImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsBadges_1 = SdkHelpers.putColumnAndCreateSet(_columnsBadges, "routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesBadges = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBadges = new TableInfo("Badges", _columnsBadges, _columnsBadges_1, _indicesBadges);
    final TableInfo _existingBadges = TableInfo.read(connection, "Badges");
    if (!_infoBadges.equals(_existingBadges)) {
      return new RoomOpenDelegate.ValidationResult(false, "Badges(com.garlador.client.db.entity.BadgeEntity).\n"
              + " Expected:\n" + _infoBadges + "\n"
              + " Found:\n" + _existingBadges);
    }
    // Seven columns, matching the capacity of 7.
    final HashMap<String, TableInfo.Column> _columnsLvBadges = new HashMap<String, TableInfo.Column>(7);
    // level is the NOT NULL key. pawprints and rank must also be NOT NULL.
    _columnsLvBadges.put("level", new TableInfo.Column("level", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLvBadges.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLvBadges.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLvBadges.put("levelImage", new TableInfo.Column("levelImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLvBadges.put("pawprints", new TableInfo.Column("pawprints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLvBadges.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsLvBadges_1 = SdkHelpers.putColumnAndCreateSet(_columnsLvBadges, "rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesLvBadges = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLvBadges = new TableInfo("LvBadges", _columnsLvBadges, _columnsLvBadges_1, _indicesLvBadges);
    final TableInfo _existingLvBadges = TableInfo.read(connection, "LvBadges");
    if (!_infoLvBadges.equals(_existingLvBadges)) {
      return new RoomOpenDelegate.ValidationResult(false, "LvBadges(com.garlador.client.db.entity.LvBadgeEntity).\n"
              + " Expected:\n" + _infoLvBadges + "\n"
              + " Found:\n" + _existingLvBadges);
    }
    // Capacity 2 for memberId and badgeImg.
    final HashMap<String, TableInfo.Column> _columnsMemberBadges = new HashMap<String, TableInfo.Column>(2);
    _columnsMemberBadges.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // badgeImg is NOT NULL TEXT at key position 2 and is passed through the helper. The key is
    // (memberId, badgeImg), so one member may hold several badges.
    final HashSet _columnsMemberBadges_1 = SdkHelpers.putColumnAndCreateSet(_columnsMemberBadges, "badgeImg", new TableInfo.Column("badgeImg", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesMemberBadges = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMemberBadges = new TableInfo("MemberBadges", _columnsMemberBadges, _columnsMemberBadges_1, _indicesMemberBadges);
    final TableInfo _existingMemberBadges = TableInfo.read(connection, "MemberBadges");
    if (!_infoMemberBadges.equals(_existingMemberBadges)) {
      return new RoomOpenDelegate.ValidationResult(false, "MemberBadges(com.garlador.client.db.entity.MemberBadgesEntity).\n"
              + " Expected:\n" + _infoMemberBadges + "\n"
              + " Found:\n" + _existingMemberBadges);
    }
    // Eleven columns, matching the capacity of 11.
    final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(11);
    _columnsEvents.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("timeEnd", new TableInfo.Column("timeEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("routerType", new TableInfo.Column("routerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("joinCount", new TableInfo.Column("joinCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsEvents_1 = SdkHelpers.putColumnAndCreateSet(_columnsEvents, "memberProfileUrls", new TableInfo.Column("memberProfileUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEvents = new TableInfo("Events", _columnsEvents, _columnsEvents_1, _indicesEvents);
    final TableInfo _existingEvents = TableInfo.read(connection, "Events");
    if (!_infoEvents.equals(_existingEvents)) {
      return new RoomOpenDelegate.ValidationResult(false, "Events(com.garlador.client.db.entity.EventEntity).\n"
              + " Expected:\n" + _infoEvents + "\n"
              + " Found:\n" + _existingEvents);
    }
    // Six columns, matching the capacity of 6.
    final HashMap<String, TableInfo.Column> _columnsPostTags = new HashMap<String, TableInfo.Column>(6);
    _columnsPostTags.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostTags.put("relateId", new TableInfo.Column("relateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // postId at position 1 and title at position 2 form the key. title must be NOT NULL TEXT.
    _columnsPostTags.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostTags.put("title", new TableInfo.Column("title", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostTags.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostTags_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostTags, "routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostTags = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostTags = new TableInfo("PostTags", _columnsPostTags, _columnsPostTags_1, _indicesPostTags);
    final TableInfo _existingPostTags = TableInfo.read(connection, "PostTags");
    if (!_infoPostTags.equals(_existingPostTags)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostTags(com.garlador.client.db.entity.PostTagEntity).\n"
              + " Expected:\n" + _infoPostTags + "\n"
              + " Found:\n" + _existingPostTags);
    }
    // Four columns, matching the capacity of 4.
    final HashMap<String, TableInfo.Column> _columnsMoods = new HashMap<String, TableInfo.Column>(4);
    _columnsMoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMoods.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMoods.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsMoods_1 = SdkHelpers.putColumnAndCreateSet(_columnsMoods, "mood", new TableInfo.Column("mood", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesMoods = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMoods = new TableInfo("Moods", _columnsMoods, _columnsMoods_1, _indicesMoods);
    final TableInfo _existingMoods = TableInfo.read(connection, "Moods");
    if (!_infoMoods.equals(_existingMoods)) {
      return new RoomOpenDelegate.ValidationResult(false, "Moods(com.garlador.client.db.entity.MoodEntity).\n"
              + " Expected:\n" + _infoMoods + "\n"
              + " Found:\n" + _existingMoods);
    }
    // Nine columns, matching the capacity of 9.
    final HashMap<String, TableInfo.Column> _columnsSpinGifts = new HashMap<String, TableInfo.Column>(9);
    // recordId is the sole key and is expected without NOT NULL, while giftId and giftType must be
    // NOT NULL.
    _columnsSpinGifts.put("recordId", new TableInfo.Column("recordId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("giftId", new TableInfo.Column("giftId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("giftName", new TableInfo.Column("giftName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("giftImg", new TableInfo.Column("giftImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("giftType", new TableInfo.Column("giftType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("timeAdd", new TableInfo.Column("timeAdd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsSpinGifts_1 = SdkHelpers.putColumnAndCreateSet(_columnsSpinGifts, "activityId", new TableInfo.Column("activityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesSpinGifts = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSpinGifts = new TableInfo("SpinGifts", _columnsSpinGifts, _columnsSpinGifts_1, _indicesSpinGifts);
    final TableInfo _existingSpinGifts = TableInfo.read(connection, "SpinGifts");
    if (!_infoSpinGifts.equals(_existingSpinGifts)) {
      return new RoomOpenDelegate.ValidationResult(false, "SpinGifts(com.garlador.client.db.entity.SpinGiftEntity).\n"
              + " Expected:\n" + _infoSpinGifts + "\n"
              + " Found:\n" + _existingSpinGifts);
    }
    // Ten columns, matching the capacity of 10.
    final HashMap<String, TableInfo.Column> _columnsObtaRioInventory = new HashMap<String, TableInfo.Column>(10);
    _columnsObtaRioInventory.put("propId", new TableInfo.Column("propId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("propName", new TableInfo.Column("propName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("propIcon", new TableInfo.Column("propIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("propImage", new TableInfo.Column("propImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("useScore", new TableInfo.Column("useScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("useLuckValue", new TableInfo.Column("useLuckValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("effect", new TableInfo.Column("effect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsObtaRioInventory_1 = SdkHelpers.putColumnAndCreateSet(_columnsObtaRioInventory, "acquisition", new TableInfo.Column("acquisition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesObtaRioInventory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoObtaRioInventory = new TableInfo("ObtaRioInventory", _columnsObtaRioInventory, _columnsObtaRioInventory_1, _indicesObtaRioInventory);
    final TableInfo _existingObtaRioInventory = TableInfo.read(connection, "ObtaRioInventory");
    if (!_infoObtaRioInventory.equals(_existingObtaRioInventory)) {
      return new RoomOpenDelegate.ValidationResult(false, "ObtaRioInventory(com.garlador.client.db.entity.ObtaRioInventoryItemEntity).\n"
              + " Expected:\n" + _infoObtaRioInventory + "\n"
              + " Found:\n" + _existingObtaRioInventory);
    }
    // Five columns, matching the capacity of 5.
    final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(5);
    _columnsOrders.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOrders.put("orderNo", new TableInfo.Column("orderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOrders.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOrders.put("timeCreate", new TableInfo.Column("timeCreate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // amount is TEXT here, unlike the REAL amount in CodeCoupons.
    final HashSet _columnsOrders_1 = SdkHelpers.putColumnAndCreateSet(_columnsOrders, "amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOrders = new TableInfo("Orders", _columnsOrders, _columnsOrders_1, _indicesOrders);
    final TableInfo _existingOrders = TableInfo.read(connection, "Orders");
    if (!_infoOrders.equals(_existingOrders)) {
      return new RoomOpenDelegate.ValidationResult(false, "Orders(com.garlador.client.db.entity.OrderEntity).\n"
              + " Expected:\n" + _infoOrders + "\n"
              + " Found:\n" + _existingOrders);
    }
    // Nine columns, matching the capacity of 9.
    final HashMap<String, TableInfo.Column> _columnsGoodsInOrders = new HashMap<String, TableInfo.Column>(9);
    // orderId at position 1 and goodsId at position 2 form the key, so one order may hold several
    // goods.
    _columnsGoodsInOrders.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("goodsImg", new TableInfo.Column("goodsImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("props", new TableInfo.Column("props", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsGoodsInOrders_1 = SdkHelpers.putColumnAndCreateSet(_columnsGoodsInOrders, "price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesGoodsInOrders = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoGoodsInOrders = new TableInfo("GoodsInOrders", _columnsGoodsInOrders, _columnsGoodsInOrders_1, _indicesGoodsInOrders);
    final TableInfo _existingGoodsInOrders = TableInfo.read(connection, "GoodsInOrders");
    if (!_infoGoodsInOrders.equals(_existingGoodsInOrders)) {
      return new RoomOpenDelegate.ValidationResult(false, "GoodsInOrders(com.garlador.client.db.entity.GoodsInOrderEntity).\n"
              + " Expected:\n" + _infoGoodsInOrders + "\n"
              + " Found:\n" + _existingGoodsInOrders);
    }
    // Four columns, matching the capacity of 4.
    final HashMap<String, TableInfo.Column> _columnsTarotCategories = new HashMap<String, TableInfo.Column>(4);
    _columnsTarotCategories.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotCategories.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotCategories.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsTarotCategories_1 = SdkHelpers.putColumnAndCreateSet(_columnsTarotCategories, "iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesTarotCategories = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTarotCategories = new TableInfo("TarotCategories", _columnsTarotCategories, _columnsTarotCategories_1, _indicesTarotCategories);
    final TableInfo _existingTarotCategories = TableInfo.read(connection, "TarotCategories");
    if (!_infoTarotCategories.equals(_existingTarotCategories)) {
      return new RoomOpenDelegate.ValidationResult(false, "TarotCategories(com.garlador.client.db.entity.TarotCategoryEntity).\n"
              + " Expected:\n" + _infoTarotCategories + "\n"
              + " Found:\n" + _existingTarotCategories);
    }
    // Eight columns, matching the capacity of 8.
    final HashMap<String, TableInfo.Column> _columnsTarotArchives = new HashMap<String, TableInfo.Column>(8);
    // The key here is TEXT and NOT NULL, unlike the INTEGER keys of most other tables. The stored
    // messageId must use a type with TEXT affinity and carry NOT NULL.
    _columnsTarotArchives.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("itemList", new TableInfo.Column("itemList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsTarotArchives_1 = SdkHelpers.putColumnAndCreateSet(_columnsTarotArchives, "rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesTarotArchives = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTarotArchives = new TableInfo("TarotArchives", _columnsTarotArchives, _columnsTarotArchives_1, _indicesTarotArchives);
    final TableInfo _existingTarotArchives = TableInfo.read(connection, "TarotArchives");
    if (!_infoTarotArchives.equals(_existingTarotArchives)) {
      return new RoomOpenDelegate.ValidationResult(false, "TarotArchives(com.garlador.client.db.entity.TarotArchiveEntity).\n"
              + " Expected:\n" + _infoTarotArchives + "\n"
              + " Found:\n" + _existingTarotArchives);
    }
    // Five columns, matching the capacity of 5.
    final HashMap<String, TableInfo.Column> _columnsPetColors = new HashMap<String, TableInfo.Column>(5);
    _columnsPetColors.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetColors.put("subtype", new TableInfo.Column("subtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetColors.put("contentEn", new TableInfo.Column("contentEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // id is the key even though it is put fourth. Only the position argument decides this.
    _columnsPetColors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPetColors_1 = SdkHelpers.putColumnAndCreateSet(_columnsPetColors, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPetColors = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPetColors = new TableInfo("PetColors", _columnsPetColors, _columnsPetColors_1, _indicesPetColors);
    final TableInfo _existingPetColors = TableInfo.read(connection, "PetColors");
    if (!_infoPetColors.equals(_existingPetColors)) {
      return new RoomOpenDelegate.ValidationResult(false, "PetColors(com.garlador.client.db.entity.PetColorEntity).\n"
              + " Expected:\n" + _infoPetColors + "\n"
              + " Found:\n" + _existingPetColors);
    }
    // Capacity 2 for id and history.
    final HashMap<String, TableInfo.Column> _columnsFindAPetSearches = new HashMap<String, TableInfo.Column>(2);
    _columnsFindAPetSearches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFindAPetSearches_1 = SdkHelpers.putColumnAndCreateSet(_columnsFindAPetSearches, "history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFindAPetSearches = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFindAPetSearches = new TableInfo("FindAPetSearches", _columnsFindAPetSearches, _columnsFindAPetSearches_1, _indicesFindAPetSearches);
    final TableInfo _existingFindAPetSearches = TableInfo.read(connection, "FindAPetSearches");
    if (!_infoFindAPetSearches.equals(_existingFindAPetSearches)) {
      return new RoomOpenDelegate.ValidationResult(false, "FindAPetSearches(com.garlador.client.db.entity.FindAPetSearchDataEntity).\n"
              + " Expected:\n" + _infoFindAPetSearches + "\n"
              + " Found:\n" + _existingFindAPetSearches);
    }
    // Capacity 2 for name and type.
    final HashMap<String, TableInfo.Column> _columnsFindAPetBreeds = new HashMap<String, TableInfo.Column>(2);
    // name at position 1 and type at position 2 form a key of two NOT NULL TEXT columns.
    _columnsFindAPetBreeds.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFindAPetBreeds_1 = SdkHelpers.putColumnAndCreateSet(_columnsFindAPetBreeds, "type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFindAPetBreeds = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFindAPetBreeds = new TableInfo("FindAPetBreeds", _columnsFindAPetBreeds, _columnsFindAPetBreeds_1, _indicesFindAPetBreeds);
    final TableInfo _existingFindAPetBreeds = TableInfo.read(connection, "FindAPetBreeds");
    if (!_infoFindAPetBreeds.equals(_existingFindAPetBreeds)) {
      return new RoomOpenDelegate.ValidationResult(false, "FindAPetBreeds(com.garlador.client.db.entity.FindAPetBreedEntity).\n"
              + " Expected:\n" + _infoFindAPetBreeds + "\n"
              + " Found:\n" + _existingFindAPetBreeds);
    }
    // Fourteen columns, matching the capacity of 14.
    final HashMap<String, TableInfo.Column> _columnsFindAPetForYou = new HashMap<String, TableInfo.Column>(14);
    _columnsFindAPetForYou.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("organizationId", new TableInfo.Column("organizationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("breeds", new TableInfo.Column("breeds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("coat", new TableInfo.Column("coat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFindAPetForYou_1 = SdkHelpers.putColumnAndCreateSet(_columnsFindAPetForYou, "photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFindAPetForYou = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFindAPetForYou = new TableInfo("FindAPetForYou", _columnsFindAPetForYou, _columnsFindAPetForYou_1, _indicesFindAPetForYou);
    final TableInfo _existingFindAPetForYou = TableInfo.read(connection, "FindAPetForYou");
    if (!_infoFindAPetForYou.equals(_existingFindAPetForYou)) {
      return new RoomOpenDelegate.ValidationResult(false, "FindAPetForYou(com.garlador.client.db.entity.FindAPetDataEntity).\n"
              + " Expected:\n" + _infoFindAPetForYou + "\n"
              + " Found:\n" + _existingFindAPetForYou);
    }
    // Nine columns, matching the capacity of 9.
    final HashMap<String, TableInfo.Column> _columnsFindAPetShelters = new HashMap<String, TableInfo.Column>(9);
    // The key is NOT NULL TEXT here, unlike the INTEGER id of FindAPetForYou.
    _columnsFindAPetShelters.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("missionStatement", new TableInfo.Column("missionStatement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFindAPetShelters_1 = SdkHelpers.putColumnAndCreateSet(_columnsFindAPetShelters, "timeAdd", new TableInfo.Column("timeAdd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFindAPetShelters = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFindAPetShelters = new TableInfo("FindAPetShelters", _columnsFindAPetShelters, _columnsFindAPetShelters_1, _indicesFindAPetShelters);
    final TableInfo _existingFindAPetShelters = TableInfo.read(connection, "FindAPetShelters");
    if (!_infoFindAPetShelters.equals(_existingFindAPetShelters)) {
      return new RoomOpenDelegate.ValidationResult(false, "FindAPetShelters(com.garlador.client.db.entity.ShelterDataEntity).\n"
              + " Expected:\n" + _infoFindAPetShelters + "\n"
              + " Found:\n" + _existingFindAPetShelters);
    }
    // Seventeen columns, matching the capacity of 17. They are the FindAPetForYou columns plus
    // organizationName, breed and timeAdd, compared as a table of their own.
    final HashMap<String, TableInfo.Column> _columnsFindAPetCollections = new HashMap<String, TableInfo.Column>(17);
    _columnsFindAPetCollections.put("organizationName", new TableInfo.Column("organizationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("breed", new TableInfo.Column("breed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("timeAdd", new TableInfo.Column("timeAdd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("organizationId", new TableInfo.Column("organizationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("breeds", new TableInfo.Column("breeds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("coat", new TableInfo.Column("coat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFindAPetCollections_1 = SdkHelpers.putColumnAndCreateSet(_columnsFindAPetCollections, "photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFindAPetCollections = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFindAPetCollections = new TableInfo("FindAPetCollections", _columnsFindAPetCollections, _columnsFindAPetCollections_1, _indicesFindAPetCollections);
    final TableInfo _existingFindAPetCollections = TableInfo.read(connection, "FindAPetCollections");
    if (!_infoFindAPetCollections.equals(_existingFindAPetCollections)) {
      return new RoomOpenDelegate.ValidationResult(false, "FindAPetCollections(com.garlador.client.db.entity.FindAPetCollectionDataEntity).\n"
              + " Expected:\n" + _infoFindAPetCollections + "\n"
              + " Found:\n" + _existingFindAPetCollections);
    }
    // Capacity 4 for postId, url, width and height.
    final HashMap<String, TableInfo.Column> _columnsPostImages = new HashMap<String, TableInfo.Column>(4);
    // postId at position 1 and url at position 2 form the key. url must be NOT NULL TEXT.
    _columnsPostImages.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostImages.put("url", new TableInfo.Column("url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostImages.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostImages_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostImages, "height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostImages = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostImages = new TableInfo("PostImages", _columnsPostImages, _columnsPostImages_1, _indicesPostImages);
    final TableInfo _existingPostImages = TableInfo.read(connection, "PostImages");
    if (!_infoPostImages.equals(_existingPostImages)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostImages(com.garlador.client.db.entity.PostImageEntity).\n"
              + " Expected:\n" + _infoPostImages + "\n"
              + " Found:\n" + _existingPostImages);
    }
    // Five columns, matching the capacity of 5.
    final HashMap<String, TableInfo.Column> _columnsAldeVexOrders = new HashMap<String, TableInfo.Column>(5);
    // sittingId is a NOT NULL key, and timeStart and timeEnd must also be NOT NULL.
    _columnsAldeVexOrders.put("sittingId", new TableInfo.Column("sittingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAldeVexOrders.put("pet", new TableInfo.Column("pet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAldeVexOrders.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAldeVexOrders.put("timeEnd", new TableInfo.Column("timeEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsAldeVexOrders_1 = SdkHelpers.putColumnAndCreateSet(_columnsAldeVexOrders, "shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesAldeVexOrders = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAldeVexOrders = new TableInfo("AldeVexOrders", _columnsAldeVexOrders, _columnsAldeVexOrders_1, _indicesAldeVexOrders);
    final TableInfo _existingAldeVexOrders = TableInfo.read(connection, "AldeVexOrders");
    if (!_infoAldeVexOrders.equals(_existingAldeVexOrders)) {
      return new RoomOpenDelegate.ValidationResult(false, "AldeVexOrders(com.garlador.client.db.entity.AldeVexOrderEntity).\n"
              + " Expected:\n" + _infoAldeVexOrders + "\n"
              + " Found:\n" + _existingAldeVexOrders);
    }
    // This further check runs only after every table above has matched. A failing result is
    // returned as it is, so its own message reaches the caller unchanged. A passing result falls
    // through to the plain success below.
    final RoomOpenDelegate.ValidationResult _result = validateSchema(connection);
    if (!_result.isValid) {
      return _result;
    }
    // Success carries a null message. Every failure path above supplies one.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
