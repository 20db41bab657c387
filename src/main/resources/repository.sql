-- Repository database schema (PostgreSQL), run on the first connection; only what the code reads or writes.
CREATE SCHEMA IF NOT EXISTS sigesnet;

CREATE TABLE IF NOT EXISTS sigesnet.difuser (
    userid bigint PRIMARY KEY,
    username varchar(100) NOT NULL UNIQUE,
    password varchar(100),
    name varchar(200),
    externalid varchar(500)
);

CREATE TABLE IF NOT EXISTS sigesnet.difgroup (
    groupid smallint PRIMARY KEY,
    name varchar(100) NOT NULL,
    description varchar(200),
    parentgroupid smallint,
    externalid varchar(500)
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

-- Users, groups, services and credentials administration
CREATE TABLE IF NOT EXISTS sigesnet.application (
    providerid smallint NOT NULL,
    applicationid smallint NOT NULL,
    name varchar(200),
    PRIMARY KEY (providerid, applicationid)
);

CREATE TABLE IF NOT EXISTS sigesnet.media (
    mediaid smallint PRIMARY KEY,
    name varchar(200)
);

CREATE TABLE IF NOT EXISTS sigesnet.service (
    serviceid varchar(50) NOT NULL,
    languageid smallint NOT NULL,
    name varchar(200),
    descriptionmessage varchar(1000),
    PRIMARY KEY (serviceid, languageid)
);

CREATE TABLE IF NOT EXISTS sigesnet.serviceconfig (
    serviceconfigid integer PRIMARY KEY,
    providerid smallint NOT NULL,
    applicationid smallint NOT NULL,
    mediaid smallint NOT NULL,
    serviceid varchar(50) NOT NULL,
    instanceid varchar(50),
    configid smallint
);

CREATE TABLE IF NOT EXISTS sigesnet.serviceconfigname (
    serviceconfigid integer NOT NULL,
    configid smallint NOT NULL,
    languageid smallint NOT NULL,
    name varchar(200),
    PRIMARY KEY (serviceconfigid, configid, languageid)
);

CREATE TABLE IF NOT EXISTS sigesnet.serviceconfigurationoperation (
    serviceconfigurationoperationid integer PRIMARY KEY,
    serviceconfigurationid integer NOT NULL,
    name varchar(200)
);

CREATE TABLE IF NOT EXISTS sigesnet.groupcredential (
    groupid smallint NOT NULL,
    serviceconfigurationoperationid integer NOT NULL,
    PRIMARY KEY (groupid, serviceconfigurationoperationid)
);

CREATE TABLE IF NOT EXISTS sigesnet.usercredential (
    userid bigint NOT NULL,
    serviceconfigurationoperationid integer NOT NULL,
    PRIMARY KEY (userid, serviceconfigurationoperationid)
);

CREATE TABLE IF NOT EXISTS sigesnet.groupdefinition (
    groupid integer NOT NULL
);
