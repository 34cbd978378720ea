-- The course textbook: sections, their readings, and the questions after each reading. o1 is the correct answer.
CREATE TABLE section (id INTEGER PRIMARY KEY, title TEXT NOT NULL, image_id TEXT);
CREATE TABLE reading (id INTEGER PRIMARY KEY, section_id INTEGER NOT NULL, title TEXT NOT NULL, content TEXT NOT NULL, image_id TEXT);
CREATE TABLE question (id INTEGER PRIMARY KEY, reading_id INTEGER NOT NULL, question TEXT NOT NULL, o1 TEXT NOT NULL, o2 TEXT, o3 TEXT, o4 TEXT, explanation TEXT, image_id TEXT);
INSERT INTO section (id, title, image_id) VALUES (1, 'Market orders', NULL);
INSERT INTO section (id, title, image_id) VALUES (2, 'Limit orders', NULL);
INSERT INTO section (id, title, image_id) VALUES (3, 'Stop orders', NULL);
INSERT INTO reading (id, section_id, title, content, image_id) VALUES (1, 1, 'Buying at the current price', 'A market order buys or sells straight away at the best price on offer. It is fast, but in a quickly moving market the price you get can differ from the last quote.', NULL);
INSERT INTO reading (id, section_id, title, content, image_id) VALUES (2, 2, 'Naming your price', 'A limit order trades only at your price or better. A buy limit at 50 is never filled above 50, but it may not be filled at all if the price never comes down.', NULL);
INSERT INTO reading (id, section_id, title, content, image_id) VALUES (3, 3, 'Limiting a loss', 'A stop-loss order turns into a sell order when the price falls to a level you choose. It helps to cap a loss, but the sale can happen below the stop in a fast fall.', NULL);
INSERT INTO question (id, reading_id, question, o1, o2, o3, o4, explanation, image_id) VALUES (1, 1, 'What is certain with a market order?', 'It is filled quickly', 'The exact price', 'A lower fee', 'A dividend', 'A market order trades at once at the best available price.', NULL);
INSERT INTO question (id, reading_id, question, o1, o2, o3, o4, explanation, image_id) VALUES (2, 2, 'A buy limit order at 50 can be filled at...', '50 or less', 'Any price', 'Only above 50', 'Only at the close', 'A limit order never trades at a worse price than the limit.', NULL);
INSERT INTO question (id, reading_id, question, o1, o2, o3, o4, explanation, image_id) VALUES (3, 3, 'What is a stop-loss order used for?', 'Selling if the price falls to a set level', 'Buying at the open', 'Collecting dividends', 'Lowering the broker fee', 'The stop triggers a sale when the chosen price is reached.', NULL);
