-- The course textbook: sections, their readings, and the questions after each reading. o1 is the correct answer.
CREATE TABLE section (id INTEGER PRIMARY KEY, title TEXT NOT NULL, image_id TEXT);
CREATE TABLE reading (id INTEGER PRIMARY KEY, section_id INTEGER NOT NULL, title TEXT NOT NULL, content TEXT NOT NULL, image_id TEXT);
CREATE TABLE question (id INTEGER PRIMARY KEY, reading_id INTEGER NOT NULL, question TEXT NOT NULL, o1 TEXT NOT NULL, o2 TEXT, o3 TEXT, o4 TEXT, explanation TEXT, image_id TEXT);
INSERT INTO section (id, title, image_id) VALUES (1, 'Line and candle charts', NULL);
INSERT INTO section (id, title, image_id) VALUES (2, 'Trends', NULL);
INSERT INTO section (id, title, image_id) VALUES (3, 'Support and resistance', NULL);
INSERT INTO reading (id, section_id, title, content, image_id) VALUES (1, 1, 'Two ways to draw prices', 'A line chart joins the closing prices of each period. A candlestick chart draws one candle per period, showing where the price opened, closed, and how high and low it went.', NULL);
INSERT INTO reading (id, section_id, title, content, image_id) VALUES (2, 2, 'Up, down or sideways', 'An uptrend makes higher highs and higher lows. A downtrend makes lower highs and lower lows. When neither happens the price moves sideways in a range.', NULL);
INSERT INTO reading (id, section_id, title, content, image_id) VALUES (3, 3, 'Where prices tend to turn', 'Support is a price area where falls have often stopped because buyers step in. Resistance is an area where rises have often stopped because sellers step in.', NULL);
INSERT INTO question (id, reading_id, question, o1, o2, o3, o4, explanation, image_id) VALUES (1, 1, 'What does one candlestick show?', 'Open, high, low and close of a period', 'Only the closing price', 'The trading volume', 'The dividend', 'Each candle summarises the prices of one period.', NULL);
INSERT INTO question (id, reading_id, question, o1, o2, o3, o4, explanation, image_id) VALUES (2, 2, 'What marks an uptrend?', 'Higher highs and higher lows', 'Lower highs and lower lows', 'No trades at all', 'A dividend cut', 'Rising peaks and rising dips define an uptrend.', NULL);
INSERT INTO question (id, reading_id, question, o1, o2, o3, o4, explanation, image_id) VALUES (3, 3, 'What is a support level?', 'A price where falls have often stopped', 'The highest price ever', 'The price set by the broker', 'The listing price', 'Buyers tend to appear near support.', NULL);
