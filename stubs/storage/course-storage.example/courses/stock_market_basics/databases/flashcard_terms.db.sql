-- Flash cards "flashcard_terms": question on the front, answer on the back.
CREATE TABLE flashcard_terms (id INTEGER PRIMARY KEY, question TEXT NOT NULL, answer TEXT NOT NULL, image_id TEXT);
INSERT INTO flashcard_terms (id, question, answer, image_id) VALUES (1, 'Share', 'A unit of ownership in a company', NULL);
INSERT INTO flashcard_terms (id, question, answer, image_id) VALUES (2, 'Dividend', 'Part of the profit paid out to shareholders', NULL);
INSERT INTO flashcard_terms (id, question, answer, image_id) VALUES (3, 'Ticker', 'The short code that identifies a stock', 'ticker_board.png');
INSERT INTO flashcard_terms (id, question, answer, image_id) VALUES (4, 'Broker', 'The firm that holds your account and sends your orders to the market', NULL);
INSERT INTO flashcard_terms (id, question, answer, image_id) VALUES (5, 'Index', 'A number that tracks the prices of a group of stocks', NULL);
