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

-- News configuration, navigation-bar quick links, messages, channels and alerts
CREATE TABLE IF NOT EXISTS sigesnet.headlineconfig (
    headlineconfigid integer PRIMARY KEY,
    description varchar(200),
    layouttype varchar(50),
    active char(1),
    newslimit integer
);

CREATE TABLE IF NOT EXISTS sigesnet.newslistconfig (
    newslistconfigid integer PRIMARY KEY,
    description varchar(200),
    headline char(1),
    active char(1),
    newslimit integer,
    importanceid integer,
    languageid integer,
    institutionid integer,
    categoryid integer
);

CREATE TABLE IF NOT EXISTS sigesnet.message (
    providerid smallint NOT NULL,
    messageid bigserial,
    PRIMARY KEY (providerid, messageid)
);

CREATE TABLE IF NOT EXISTS sigesnet.messagetranslation (
    providerid smallint NOT NULL,
    messageid bigint NOT NULL,
    languageid smallint NOT NULL,
    messagetext varchar(4000),
    PRIMARY KEY (providerid, messageid, languageid)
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
    groupid integer NOT NULL,
    setid integer,
    profileid integer,
    itemid integer,
    value varchar(200),
    endvalue varchar(200)
);

CREATE TABLE IF NOT EXISTS sigesnet.quicklink (
    serviceconfigid integer NOT NULL,
    quicklinkid serial,
    type varchar(50),
    createdby varchar(100),
    modifiedby varchar(100),
    publiclink varchar(10),
    PRIMARY KEY (serviceconfigid, quicklinkid)
);

CREATE TABLE IF NOT EXISTS sigesnet.quicklinkattribute (
    serviceconfigid integer NOT NULL,
    quicklinkid integer NOT NULL,
    name varchar(20) NOT NULL,
    value varchar(2000),
    PRIMARY KEY (serviceconfigid, quicklinkid, name)
);

CREATE TABLE IF NOT EXISTS sigesnet.quicklinktranslation (
    serviceconfigid integer NOT NULL,
    quicklinkid integer NOT NULL,
    providerid smallint NOT NULL,
    namemessageid bigint,
    descriptionmessageid bigint,
    PRIMARY KEY (serviceconfigid, quicklinkid)
);

CREATE TABLE IF NOT EXISTS sigesnet.quicklinkorder (
    menuserviceconfigid integer NOT NULL,
    serviceconfigid integer NOT NULL,
    quicklinkid integer NOT NULL,
    position integer NOT NULL,
    PRIMARY KEY (menuserviceconfigid, serviceconfigid, quicklinkid)
);

CREATE TABLE IF NOT EXISTS sigesnet.channel (
    channelid integer PRIMARY KEY,
    providerid smallint NOT NULL,
    descriptionmessageid bigint,
    identifiermessageid bigint,
    validate varchar(10)
);

CREATE TABLE IF NOT EXISTS sigesnet.userchannel (
    userid bigint NOT NULL,
    channelid integer NOT NULL,
    channelidentifier varchar(200),
    pincode varchar(20),
    channelstatus varchar(20),
    validated varchar(10),
    PRIMARY KEY (userid, channelid)
);

CREATE TABLE IF NOT EXISTS sigesnet.alert (
    alertid integer PRIMARY KEY,
    alertevent varchar(200)
);

CREATE TABLE IF NOT EXISTS sigesnet.alertchannel (
    alertid integer NOT NULL,
    channelid integer NOT NULL,
    PRIMARY KEY (alertid, channelid)
);

CREATE TABLE IF NOT EXISTS sigesnet.alertsubscription (
    alertid integer NOT NULL,
    channelid integer NOT NULL,
    userid bigint NOT NULL,
    PRIMARY KEY (alertid, channelid, userid)
);

CREATE TABLE IF NOT EXISTS sigesnet.alertmonitor (
    alertid integer NOT NULL,
    groupid smallint NOT NULL,
    PRIMARY KEY (alertid, groupid)
);

CREATE TABLE IF NOT EXISTS sigesnet.querysubscription (
    queryid integer NOT NULL,
    channelid integer NOT NULL,
    userid bigint NOT NULL,
    PRIMARY KEY (queryid, channelid, userid)
);

-- Identity manager: the unique identifier a group is looked up by (SigesNetGroupConstants)
ALTER TABLE sigesnet.difgroup ADD COLUMN IF NOT EXISTS uniqueidentifier smallint;
