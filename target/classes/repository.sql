-- Repository database schema (PostgreSQL), run on the first connection; only what the code reads or writes.
CREATE SCHEMA IF NOT EXISTS sigesnet;

CREATE TABLE IF NOT EXISTS sigesnet.difuser (
    userid bigint PRIMARY KEY,
    username varchar(100) NOT NULL UNIQUE,
    password varchar(100),
    name varchar(200)
);

CREATE TABLE IF NOT EXISTS sigesnet.difgroup (
    groupid smallint PRIMARY KEY,
    name varchar(100) NOT NULL,
    description varchar(200),
    parentgroupid smallint
);

CREATE TABLE IF NOT EXISTS sigesnet.usergroup (
    userid bigint NOT NULL,
    groupid smallint NOT NULL,
    PRIMARY KEY (userid, groupid)
);

CREATE TABLE IF NOT EXISTS sigesnet.userdetail (
    userid bigint NOT NULL,
    name varchar(100) NOT NULL,
    value varchar(200),
    PRIMARY KEY (userid, name)
);

CREATE TABLE IF NOT EXISTS sigesnet.dynamicgroup (
    groupid integer PRIMARY KEY,
    profileid integer,
    startdate timestamp,
    enddate timestamp,
    immediate char(1),
    credentialsupdatemessage varchar(500)
);
