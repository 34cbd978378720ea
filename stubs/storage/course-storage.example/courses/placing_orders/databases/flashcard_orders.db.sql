-- Flash cards "flashcard_orders": question on the front, answer on the back.
CREATE TABLE flashcard_orders (id INTEGER PRIMARY KEY, question TEXT NOT NULL, answer TEXT NOT NULL, image_id TEXT);
INSERT INTO flashcard_orders (id, question, answer, image_id) VALUES (1, 'Market order', 'Buy or sell now at the best available price', NULL);
INSERT INTO flashcard_orders (id, question, answer, image_id) VALUES (2, 'Limit order', 'Buy or sell only at your price or better', NULL);
INSERT INTO flashcard_orders (id, question, answer, image_id) VALUES (3, 'Stop-loss', 'Sell when the price falls to a chosen level', NULL);
INSERT INTO flashcard_orders (id, question, answer, image_id) VALUES (4, 'Fill', 'The trade that carries out an order', NULL);
