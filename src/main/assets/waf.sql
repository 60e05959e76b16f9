-- Makes the bundled database: python3 -c "import sqlite3; sqlite3.connect('waf').executescript(open('waf.sql').read())"
CREATE TABLE category (c_id INTEGER PRIMARY KEY, category TEXT NOT NULL);
CREATE TABLE page (pg_id INTEGER PRIMARY KEY, c_id INTEGER NOT NULL, pgname TEXT NOT NULL);
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, pg_id INTEGER NOT NULL, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0);
INSERT INTO category VALUES (1, 'Birthday'), (2, 'Friendship'), (3, 'Motivation');
INSERT INTO page VALUES (1, 1, 'Birthday Wishes'), (2, 1, 'Birthday Poems'),
  (3, 2, 'Best Friends'), (4, 2, 'Friendship Day'),
  (5, 3, 'Morning Thoughts'), (6, 3, 'Never Give Up');
INSERT INTO message (msg_id, pg_id, msg) VALUES
  (1, 1, 'Happy birthday!<br>May all your wishes come true.'),
  (2, 1, 'Another year older, another year <b>wiser</b>.'),
  (3, 2, 'Candles glow,<br>friends are near,<br>happy birthday, my dear.'),
  (4, 2, 'A poem for you on your special day.'),
  (5, 3, 'A best friend is a sister that destiny forgot to give you.'),
  (6, 3, 'Friends are the family we <i>choose</i>.'),
  (7, 4, 'Happy Friendship Day!<br>Thank you for being there.'),
  (8, 4, 'One friend can change a whole year.'),
  (9, 5, 'Every morning is a new beginning.'),
  (10, 5, 'Wake up with <b>determination</b>,<br>sleep with satisfaction.'),
  (11, 6, 'It always seems impossible until it is done.'),
  (12, 6, 'Fall seven times,<br>stand up eight.');
