package app.db.schema;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.SQLiteConnection;

import com.garlador.client.db.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

// Open delegate of the app database; checks the schema of its tables and views against the expected one.
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
  public final AppDatabase_Impl database;

  /**
   * The version and the two hash strings must be regenerated together with any change to the
   * tables or views below. The stored database is checked against them when it is opened.
   */
  public AppDatabaseOpenDelegate(final AppDatabase_Impl database) {
    super(29, "4e552ac55373e80bad59ca4a7bb74ab5", "bd41f44fe639ee923bb625e75362f784");
    this.database = database;
  }

  /**
   * Checks every table, then every view, against the layout hard-coded here, and returns at the
   * first mismatch, so a failure reports only one object. Views come last, and PetDetail comes
   * before PetCardDetail, which selects from it.
   */
  public static RoomOpenDelegate.ValidationResult validateSchema(final SQLiteConnection connection) {
    // Column arguments are name, declared type, NOT NULL flag, primary-key position (0 = not in
    // the key), default value, and how the column was created. Every field takes part in the
    // comparison, so changing a flag here without changing the table makes validation fail.
    final HashMap<String, TableInfo.Column> _columnsFriends = new HashMap<String, TableInfo.Column>(7);
    _columnsFriends.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, 1));
    _columnsFriends.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
    _columnsFriends.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, 1));
    _columnsFriends.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, 1));
    _columnsFriends.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, 1));
    _columnsFriends.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
    _columnsFriends.put("blocked", new TableInfo.Column("blocked", "INTEGER", false, 0, null, 1));
    // An empty set means the existing table must also declare no foreign keys.
    final HashSet<TableInfo.ForeignKey> _foreignKeysFriends = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesFriends = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFriends = new TableInfo("Friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
    final TableInfo _existingFriends = TableInfo.read(connection, "Friends");
    // The strings hold both the expected and the found layout, so the failure message shows the
    // difference without having to query the database.
    if (!_infoFriends.equals(_existingFriends)) {
      return new RoomOpenDelegate.ValidationResult(false, "Friends(com.garlador.client.db.entity.FriendEntity).\n"
              + " Expected:\n" + _infoFriends + "\n"
              + " Found:\n" + _existingFriends);
    }
    final HashMap<String, TableInfo.Column> _columnsP2PChatMessages = new HashMap<String, TableInfo.Column>(10);
    // id is key position 1 but is declared nullable. The expected NOT NULL flag must stay false to
    // match the table.
    _columnsP2PChatMessages.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
    _columnsP2PChatMessages.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, 1));
    _columnsP2PChatMessages.put("friendId", new TableInfo.Column("friendId", "INTEGER", true, 0, null, 1));
    _columnsP2PChatMessages.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
    _columnsP2PChatMessages.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
    _columnsP2PChatMessages.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
    _columnsP2PChatMessages.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
    _columnsP2PChatMessages.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
    _columnsP2PChatMessages.put("fromMine", new TableInfo.Column("fromMine", "INTEGER", true, 0, null, 1));
    _columnsP2PChatMessages.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysP2PChatMessages = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesP2PChatMessages = new HashSet<TableInfo.Index>(4);
    // The index names, unique flags, column order and sort orders must all match the indices that
    // exist on the table.
    _indicesP2PChatMessages.add(new TableInfo.Index("index_P2PChatMessages_friendId_time", false, Arrays.asList("friendId", "time"), Arrays.asList("ASC", "ASC")));
    _indicesP2PChatMessages.add(new TableInfo.Index("index_P2PChatMessages_read_fromMine", false, Arrays.asList("read", "fromMine"), Arrays.asList("ASC", "ASC")));
    _indicesP2PChatMessages.add(new TableInfo.Index("index_P2PChatMessages_friendId_read_fromMine", false, Arrays.asList("friendId", "read", "fromMine"), Arrays.asList("ASC", "ASC", "ASC")));
    // The only unique index. No two rows may share a messageId. Because the column is nullable,
    // SQLite still allows any number of rows with a NULL messageId.
    _indicesP2PChatMessages.add(new TableInfo.Index("index_P2PChatMessages_messageId", true, Arrays.asList("messageId"), Arrays.asList("ASC")));
    final TableInfo _infoP2PChatMessages = new TableInfo("P2PChatMessages", _columnsP2PChatMessages, _foreignKeysP2PChatMessages, _indicesP2PChatMessages);
    final TableInfo _existingP2PChatMessages = TableInfo.read(connection, "P2PChatMessages");
    if (!_infoP2PChatMessages.equals(_existingP2PChatMessages)) {
      return new RoomOpenDelegate.ValidationResult(false, "P2PChatMessages(com.garlador.client.db.entity.P2PChatMessageEntity).\n"
              + " Expected:\n" + _infoP2PChatMessages + "\n"
              + " Found:\n" + _existingP2PChatMessages);
    }
    final HashMap<String, TableInfo.Column> _columnsLights = new HashMap<String, TableInfo.Column>(3);
    _columnsLights.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 1, null, 1));
    _columnsLights.put("customName", new TableInfo.Column("customName", "TEXT", false, 0, null, 1));
    _columnsLights.put("pet", new TableInfo.Column("pet", "TEXT", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysLights = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesLights = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLights = new TableInfo("Lights", _columnsLights, _foreignKeysLights, _indicesLights);
    final TableInfo _existingLights = TableInfo.read(connection, "Lights");
    if (!_infoLights.equals(_existingLights)) {
      return new RoomOpenDelegate.ValidationResult(false, "Lights(com.garlador.client.db.entity.LightEntity).\n"
              + " Expected:\n" + _infoLights + "\n"
              + " Found:\n" + _existingLights);
    }
    final HashMap<String, TableInfo.Column> _columnsBleStatus = new HashMap<String, TableInfo.Column>(2);
    _columnsBleStatus.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, 1));
    _columnsBleStatus.put("antiLost", new TableInfo.Column("antiLost", "INTEGER", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysBleStatus = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesBleStatus = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBleStatus = new TableInfo("BleStatus", _columnsBleStatus, _foreignKeysBleStatus, _indicesBleStatus);
    final TableInfo _existingBleStatus = TableInfo.read(connection, "BleStatus");
    if (!_infoBleStatus.equals(_existingBleStatus)) {
      return new RoomOpenDelegate.ValidationResult(false, "BleStatus(com.garlador.client.db.entity.BleStatusEntity).\n"
              + " Expected:\n" + _infoBleStatus + "\n"
              + " Found:\n" + _existingBleStatus);
    }
    final HashMap<String, TableInfo.Column> _columnsLightCustomColors = new HashMap<String, TableInfo.Column>(1);
    // The only column is also the primary key, so each colour value can be stored once.
    _columnsLightCustomColors.put("color", new TableInfo.Column("color", "INTEGER", true, 1, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysLightCustomColors = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesLightCustomColors = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLightCustomColors = new TableInfo("LightCustomColors", _columnsLightCustomColors, _foreignKeysLightCustomColors, _indicesLightCustomColors);
    final TableInfo _existingLightCustomColors = TableInfo.read(connection, "LightCustomColors");
    if (!_infoLightCustomColors.equals(_existingLightCustomColors)) {
      return new RoomOpenDelegate.ValidationResult(false, "LightCustomColors(com.garlador.client.db.entity.LightCustomColorEntity).\n"
              + " Expected:\n" + _infoLightCustomColors + "\n"
              + " Found:\n" + _existingLightCustomColors);
    }
    final HashMap<String, TableInfo.Column> _columnsCollarEffectCollections = new HashMap<String, TableInfo.Column>(7);
    // Composite primary key: the fifth argument is the column's 1-based place in the key, with 0
    // meaning not part of it. Here the key is (mode, brightness, speed, direction, colors). It
    // leaves out name and time, so two rows may differ only in those and still collide.
    _columnsCollarEffectCollections.put("mode", new TableInfo.Column("mode", "INTEGER", true, 1, null, 1));
    _columnsCollarEffectCollections.put("brightness", new TableInfo.Column("brightness", "INTEGER", true, 2, null, 1));
    _columnsCollarEffectCollections.put("speed", new TableInfo.Column("speed", "INTEGER", true, 3, null, 1));
    _columnsCollarEffectCollections.put("direction", new TableInfo.Column("direction", "INTEGER", true, 4, null, 1));
    _columnsCollarEffectCollections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
    _columnsCollarEffectCollections.put("colors", new TableInfo.Column("colors", "TEXT", true, 5, null, 1));
    _columnsCollarEffectCollections.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCollarEffectCollections = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesCollarEffectCollections = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCollarEffectCollections = new TableInfo("CollarEffectCollections", _columnsCollarEffectCollections, _foreignKeysCollarEffectCollections, _indicesCollarEffectCollections);
    final TableInfo _existingCollarEffectCollections = TableInfo.read(connection, "CollarEffectCollections");
    if (!_infoCollarEffectCollections.equals(_existingCollarEffectCollections)) {
      return new RoomOpenDelegate.ValidationResult(false, "CollarEffectCollections(com.garlador.client.db.entity.CollarEffectEntity).\n"
              + " Expected:\n" + _infoCollarEffectCollections + "\n"
              + " Found:\n" + _existingCollarEffectCollections);
    }
    final HashMap<String, TableInfo.Column> _columnsCollarEffectTemplates = new HashMap<String, TableInfo.Column>(10);
    _columnsCollarEffectTemplates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsCollarEffectTemplates.put("maxColorsCount", new TableInfo.Column("maxColorsCount", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("minColorsCount", new TableInfo.Column("minColorsCount", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("brightness", new TableInfo.Column("brightness", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
    _columnsCollarEffectTemplates.put("colors", new TableInfo.Column("colors", "TEXT", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCollarEffectTemplates = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesCollarEffectTemplates = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCollarEffectTemplates = new TableInfo("CollarEffectTemplates", _columnsCollarEffectTemplates, _foreignKeysCollarEffectTemplates, _indicesCollarEffectTemplates);
    final TableInfo _existingCollarEffectTemplates = TableInfo.read(connection, "CollarEffectTemplates");
    if (!_infoCollarEffectTemplates.equals(_existingCollarEffectTemplates)) {
      return new RoomOpenDelegate.ValidationResult(false, "CollarEffectTemplates(com.garlador.client.db.entity.CollarEffectTemplateEntity).\n"
              + " Expected:\n" + _infoCollarEffectTemplates + "\n"
              + " Found:\n" + _existingCollarEffectTemplates);
    }
    final ViewInfo _infoReminderDetail;
    // This uses an inner JOIN, so a reminder whose petId has no Pets row is missing from the view
    // rather than shown with null pet fields.
    _infoReminderDetail = new ViewInfo("ReminderDetail", "CREATE VIEW `ReminderDetail` AS SELECT Reminders.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Reminders JOIN Pets ON Reminders.petId = Pets.petId");
    final ViewInfo _existingReminderDetail;
    _existingReminderDetail = ViewInfo.read(connection, "ReminderDetail");
    if (!_infoReminderDetail.equals(_existingReminderDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "ReminderDetail(com.garlador.client.db.entity.ReminderDetail).\n"
              + " Expected:\n" + _infoReminderDetail + "\n"
              + " Found:\n" + _existingReminderDetail);
    }
    final ViewInfo _infoNoteDetail;
    _infoNoteDetail = new ViewInfo("NoteDetail", "CREATE VIEW `NoteDetail` AS SELECT Notes.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Notes JOIN Pets ON Notes.petId = Pets.petId");
    final ViewInfo _existingNoteDetail;
    _existingNoteDetail = ViewInfo.read(connection, "NoteDetail");
    if (!_infoNoteDetail.equals(_existingNoteDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "NoteDetail(com.garlador.client.db.entity.NoteDetail).\n"
              + " Expected:\n" + _infoNoteDetail + "\n"
              + " Found:\n" + _existingNoteDetail);
    }
    final ViewInfo _infoPetDetail;
    // Both joins are LEFT, so a pet with no matching breed or colour still appears, with
    // breedName, breedType, furColor and furColorIcon null. Pets.breedId is aliased so that
    // Breeds.type becomes breedType and does not clash with a column from Pets.*.
    _infoPetDetail = new ViewInfo("PetDetail", "CREATE VIEW `PetDetail` AS SELECT Pets.*, Breeds.breedName AS breedName, Breeds.type AS breedType, PetColors.content AS furColor, PetColors.icon AS furColorIcon FROM Pets LEFT JOIN Breeds ON Pets.breedId = Breeds.breedId LEFT JOIN PetColors ON Pets.furColorId = PetColors.id");
    final ViewInfo _existingPetDetail;
    _existingPetDetail = ViewInfo.read(connection, "PetDetail");
    if (!_infoPetDetail.equals(_existingPetDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "PetDetail(com.garlador.client.db.entity.PetDetail).\n"
              + " Expected:\n" + _infoPetDetail + "\n"
              + " Found:\n" + _existingPetDetail);
    }
    final ViewInfo _infoMomentDetail;
    // View SQL is compared as exact text with the stored CREATE statement. The concatenation
    // leaves two spaces before WHERE ("communityId  WHERE"), and that spacing must be kept or
    // existing databases will fail the check. The view lists every Moments row, then only those
    // LocalMoments rows whose communityId has no Moments row, so a Moments row takes precedence
    // over a local one. UNION ALL with `*` needs both tables to have the same column count and
    // order.
    _infoMomentDetail = new ViewInfo("MomentDetail", "CREATE VIEW `MomentDetail` AS SELECT * FROM Moments UNION ALL SELECT LocalMoments.* FROM LocalMoments LEFT JOIN Moments ON Moments.communityId = LocalMoments.communityId " + " WHERE Moments.communityId IS NULL");
    final ViewInfo _existingMomentDetail;
    _existingMomentDetail = ViewInfo.read(connection, "MomentDetail");
    if (!_infoMomentDetail.equals(_existingMomentDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "MomentDetail(com.garlador.client.db.entity.MomentDetail).\n"
              + " Expected:\n" + _infoMomentDetail + "\n"
              + " Found:\n" + _existingMomentDetail);
    }
    final ViewInfo _infoMoodDetail;
    _infoMoodDetail = new ViewInfo("MoodDetail", "CREATE VIEW `MoodDetail` AS SELECT Moods.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Moods JOIN Pets ON Moods.petId = Pets.petId");
    final ViewInfo _existingMoodDetail;
    _existingMoodDetail = ViewInfo.read(connection, "MoodDetail");
    if (!_infoMoodDetail.equals(_existingMoodDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "MoodDetail(com.garlador.client.db.entity.MoodDetail).\n"
              + " Expected:\n" + _infoMoodDetail + "\n"
              + " Found:\n" + _existingMoodDetail);
    }
    final ViewInfo _infoPostPetTagsSorted;
    // Rows come out ordered by sort ascending, and rows with the same sort value by petId
    // descending.
    _infoPostPetTagsSorted = new ViewInfo("PostPetTagsSorted", "CREATE VIEW `PostPetTagsSorted` AS SELECT * FROM PostPetTags ORDER BY sort ASC, petId DESC");
    final ViewInfo _existingPostPetTagsSorted;
    _existingPostPetTagsSorted = ViewInfo.read(connection, "PostPetTagsSorted");
    if (!_infoPostPetTagsSorted.equals(_existingPostPetTagsSorted)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostPetTagsSorted(com.garlador.client.db.entity.PostPetTagsSorted).\n"
              + " Expected:\n" + _infoPostPetTagsSorted + "\n"
              + " Found:\n" + _existingPostPetTagsSorted);
    }
    final ViewInfo _infoPetCardDetail;
    // This selects from the PetDetail view, not from Pets, so PetDetail must exist and keep
    // breedName, sex and birthday. A card whose petId has no PetDetail row stays in the view with
    // those three fields null.
    _infoPetCardDetail = new ViewInfo("PetCardDetail", "CREATE VIEW `PetCardDetail` AS SELECT PetCards.*, PetDetail.breedName AS breedName, PetDetail.sex AS sex, PetDetail.birthday AS birthday FROM PetCards LEFT JOIN PetDetail ON PetCards.petId = PetDetail.petId");
    final ViewInfo _existingPetCardDetail;
    _existingPetCardDetail = ViewInfo.read(connection, "PetCardDetail");
    if (!_infoPetCardDetail.equals(_existingPetCardDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "PetCardDetail(com.garlador.client.db.entity.PetCardDetail).\n"
              + " Expected:\n" + _infoPetCardDetail + "\n"
              + " Found:\n" + _existingPetCardDetail);
    }
    // This is reached only after every table and view has matched.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
