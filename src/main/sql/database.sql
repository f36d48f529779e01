-- The bundled database (src/main/assets/database.db), Room schema version 30 as
-- AppDatabase_Impl creates and validates it, with a small sample.
-- Made with: python3 -c "import sqlite3; sqlite3.connect('src/main/assets/database.db').executescript(open('src/main/sql/database.sql').read())"
-- (on a fresh file). Language: 1 English, 2 Hindi. Category ExtraCatId 0 = the main list.
CREATE TABLE IF NOT EXISTS `Messages` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Category` INTEGER NOT NULL, `Description` TEXT, `Bookmark` INTEGER NOT NULL, `PostId` INTEGER NOT NULL, `Language` INTEGER NOT NULL, `Read` INTEGER NOT NULL, `Lock` INTEGER NOT NULL DEFAULT 0, `cTime` INTEGER NOT NULL DEFAULT 0);
CREATE INDEX IF NOT EXISTS `index_Messages_Category` ON `Messages` (`Category`);
CREATE TABLE IF NOT EXISTS `Category` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Category` TEXT, `Description` TEXT, `Sort` INTEGER NOT NULL, `ExtraCatId` INTEGER NOT NULL, `BundleName` TEXT, `iconFile` TEXT, `Icon` INTEGER NOT NULL, `hasNew` INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS `LockedFeatures` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocked` INTEGER NOT NULL, `productId` TEXT, `name` TEXT, `type` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS `TextDecorator` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocked` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isUnicode` INTEGER NOT NULL, `content` TEXT, `startText` TEXT, `endText` TEXT, `appendChar` TEXT, `onRightChar` TEXT, `name` TEXT);
CREATE TABLE IF NOT EXISTS `PicQuotesTable` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocked` INTEGER NOT NULL, `productId` TEXT, `catKey` TEXT, `msgKey` TEXT, `name` TEXT, `path` TEXT, `files` TEXT, `cTime` INTEGER NOT NULL, `read` INTEGER NOT NULL, `Bookmark` INTEGER NOT NULL);
CREATE VIRTUAL TABLE IF NOT EXISTS `MessagesFTS` USING FTS4(`Description` TEXT, content=`Messages`);
CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_BEFORE_UPDATE BEFORE UPDATE ON `Messages` BEGIN DELETE FROM `MessagesFTS` WHERE `docid`=OLD.`rowid`; END;
CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_BEFORE_DELETE BEFORE DELETE ON `Messages` BEGIN DELETE FROM `MessagesFTS` WHERE `docid`=OLD.`rowid`; END;
CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_AFTER_UPDATE AFTER UPDATE ON `Messages` BEGIN INSERT INTO `MessagesFTS`(`docid`, `Description`) VALUES (NEW.`rowid`, NEW.`Description`); END;
CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_MessagesFTS_AFTER_INSERT AFTER INSERT ON `Messages` BEGIN INSERT INTO `MessagesFTS`(`docid`, `Description`) VALUES (NEW.`rowid`, NEW.`Description`); END;
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2504a3283c0624b8fb71d9a37589810');

INSERT INTO Category (_id, Category, Description, Sort, ExtraCatId, BundleName, iconFile, Icon, hasNew) VALUES
 (1, 'Love SMS', 'Messages for your love', 6, 0, NULL, NULL, 0, 0),
 (2, 'Romantic SMS', 'Romantic lines', 5, 0, NULL, NULL, 0, 1),
 (3, 'Miss You SMS', 'When you are apart', 4, 0, NULL, NULL, 0, 0),
 (1000, 'Nick Names', 'Sweet names for him and her', 2, 0, NULL, NULL, 0, 0),
 (1001, 'Picture Quotes', 'Love quotes on pictures', 9, 0, 'pictures', NULL, 0, 0),
 (1003, 'SMS Collection', 'SMS for any occasion', 9, 0, 'messages', NULL, 0, 0),
 (1005, 'Fancy Text', 'Stylish text decorator', 10, 0, NULL, NULL, 0, 0);

INSERT INTO Messages (Category, Description, Bookmark, PostId, Language, Read, Lock, cTime) VALUES
 (1, 'You are the reason I smile every morning.', 1, 101, 1, 0, 0, 0),
 (1, 'My heart beats your name.', 0, 102, 1, 1, 0, 0),
 (1, 'Every love story is beautiful, but ours is my favourite.', 0, 103, 1, 0, 1, 0),
 (1, 'तुम मेरी मुस्कान की वजह हो।', 1, 104, 2, 0, 0, 0),
 (1, 'मेरा दिल सिर्फ तुम्हारे लिए धड़कता है।', 0, 105, 2, 0, 1, 0),
 (2, 'Hold my hand and walk with me under the moon.', 0, 201, 1, 0, 0, 0),
 (2, 'Your kiss is my sweetest dream.', 0, 202, 1, 0, 1, 1765000000),
 (2, 'चाँदनी रात में तुम्हारा साथ चाहिए।', 0, 203, 2, 0, 0, 0),
 (3, 'Miles apart, yet you are in every heartbeat.', 0, 301, 1, 0, 0, 0),
 (3, 'I miss your voice tonight.', 0, 302, 1, 0, 1, 0),
 (3, 'तुम्हारी याद बहुत आती है।', 0, 303, 2, 0, 0, 0),
 (1000, 'Sweetheart', 0, 1001, 1, 0, 0, 0),
 (1000, 'Cutie Pie', 0, 1002, 1, 0, 0, 0),
 (1000, 'जानू', 0, 1003, 2, 0, 0, 0),
 (1001, 'Category', 0, 110000, 1, 0, 0, 0),
 (1003, 'Category', 0, 130000, 2, 0, 0, 0),
 (1005, 'Category', 0, 150000, 1, 0, 0, 0);

-- content maps a-z, A-Z, 0-9 to the style's characters (62 of them; comma-separated when
-- isUnicode = 1); appendChar goes around each character, onRightChar to its right.
INSERT INTO TextDecorator (isLocked, type, isUnicode, content, startText, endText, appendChar, onRightChar, name) VALUES
 (0, 0, 0, 'ａｂｃｄｅｆｇｈｉｊｋｌｍｎｏｐｑｒｓｔｕｖｗｘｙｚＡＢＣＤＥＦＧＨＩＪＫＬＭＮＯＰＱＲＳＴＵＶＷＸＹＺ０１２３４５６７８９', '♥ ', ' ♥', NULL, NULL, 'Wide'),
 (0, 0, 0, 'ⓐⓑⓒⓓⓔⓕⓖⓗⓘⓙⓚⓛⓜⓝⓞⓟⓠⓡⓢⓣⓤⓥⓦⓧⓨⓩⒶⒷⒸⒹⒺⒻⒼⒽⒾⒿⓀⓁⓂⓃⓄⓅⓆⓇⓈⓉⓊⓋⓌⓍⓎⓏ⓪①②③④⑤⑥⑦⑧⑨', '★彡 ', ' 彡★', NULL, NULL, 'Bubbles'),
 (1, 0, 0, 'ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789', '»-(¯`·.·´¯)-> ', ' <-(¯`·.·´¯)-«', '♥', NULL, 'Small hearts'),
 (0, 1, 1, '𝐚,𝐛,𝐜,𝐝,𝐞,𝐟,𝐠,𝐡,𝐢,𝐣,𝐤,𝐥,𝐦,𝐧,𝐨,𝐩,𝐪,𝐫,𝐬,𝐭,𝐮,𝐯,𝐰,𝐱,𝐲,𝐳,𝐀,𝐁,𝐂,𝐃,𝐄,𝐅,𝐆,𝐇,𝐈,𝐉,𝐊,𝐋,𝐌,𝐍,𝐎,𝐏,𝐐,𝐑,𝐒,𝐓,𝐔,𝐕,𝐖,𝐗,𝐘,𝐙,𝟎,𝟏,𝟐,𝟑,𝟒,𝟓,𝟔,𝟕,𝟖,𝟗', NULL, NULL, NULL, NULL, 'Bold'),
 (1, 1, 0, 'abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789', NULL, NULL, '~', '̶', 'Strike');

PRAGMA user_version = 30;
