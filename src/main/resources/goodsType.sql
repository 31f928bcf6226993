MERGE INTO GoodsType (id, name) KEY (id) VALUES (1, '服装'), (2, '鞋'), (3, '箱包');
