-- Repository database schema (PostgreSQL), run on the first connection.
CREATE SCHEMA IF NOT EXISTS sigesnet;
