-- Flash cards "flashcard_charts": question on the front, answer on the back.
CREATE TABLE flashcard_charts (id INTEGER PRIMARY KEY, question TEXT NOT NULL, answer TEXT NOT NULL, image_id TEXT);
INSERT INTO flashcard_charts (id, question, answer, image_id) VALUES (1, 'Candlestick', 'A bar showing open, high, low and close of one period', NULL);
INSERT INTO flashcard_charts (id, question, answer, image_id) VALUES (2, 'Support', 'A price area where falls have often stopped', NULL);
INSERT INTO flashcard_charts (id, question, answer, image_id) VALUES (3, 'Resistance', 'A price area where rises have often stopped', NULL);
INSERT INTO flashcard_charts (id, question, answer, image_id) VALUES (4, 'Moving average', 'The average price over a chosen number of periods', NULL);
